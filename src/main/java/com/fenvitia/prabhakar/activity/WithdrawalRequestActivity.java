package com.fenvitia.prabhakar.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Wallet withdrawal requests; completed by the "Affiliate and wallet" issue.
 */
public class WithdrawalRequestActivity extends AppCompatActivity {
}
