package com.galvino.tqmod;

import androidx.appcompat.app.AppCompatActivity;

// The app's next screen, present only as far as Tab1Activity uses it (its class).
public class Tab2Activity extends AppCompatActivity {
}
