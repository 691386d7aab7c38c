package com.fenvitia.prabhakar.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Affiliate promo codes; completed by the "Affiliate and wallet" issue.
 */
public class AffiliatePromoActivity extends AppCompatActivity {
}
