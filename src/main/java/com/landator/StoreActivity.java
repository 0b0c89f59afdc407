package com.landator;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Sells ad removal, and ad removal with a beer, through the billing client.
 */
public class StoreActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
    }


    /**
     * The button's tag names the product, which is also the flag a completed purchase stores.
     */
    public void buy(View view) {
        String product = (String) view.getTag();
        boolean paid = PaymentApp.getInstance().getBillingClient().purchase(product);
        if (paid) {
            MemoryStorage.getInstance(this).setBoolean(product, true);
        }
        Toast.makeText(this, paid ? R.string.purchaseDone : R.string.purchaseNotCompleted, Toast.LENGTH_LONG).show();
    }
}
