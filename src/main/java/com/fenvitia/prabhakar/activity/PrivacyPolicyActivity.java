package com.fenvitia.prabhakar.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Privacy policy page; completed by the "Information screens" issue.
 */
public class PrivacyPolicyActivity extends AppCompatActivity {
}
