package com.fenvitia.prabhakar.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Sign-in screen; completed by the "Account" issue.
 */
public class LoginActivity extends AppCompatActivity {
}
