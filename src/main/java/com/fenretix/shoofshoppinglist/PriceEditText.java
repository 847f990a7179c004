/*
 * A price input field that commits its value when Back is pressed while the keyboard is up. When
 * Back is released, it parses the text, writes the price into the list adapter and refreshes that
 * row. It then rewrites the field with the currency symbol and either the line total or the
 * formatted unit price. The attached listener must be a PriceEditor, whose holder, item, adapter,
 * position, currency and format settings supply everything the commit needs.
 */
package com.fenretix.shoofshoppinglist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.ItemsAdapter;
import unnamed.PriceEditor;

public class PriceEditText extends AppCompatEditText {

    public KeyPreImeListener listener;

    /**
     * Declares no methods; onKeyPreIme casts whatever is set here to PriceEditor, so any other
     * implementation fails with ClassCastException on Back.
     */
    public interface KeyPreImeListener {
    }

    public PriceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the key release acts, so one Back press commits once instead of on both down
            // and up.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (listener != null) {
                    PriceEditor priceEditor = (PriceEditor) listener;
                    priceEditor.holder.priceInput.clearFocus();
                    String text = priceEditor.holder.priceInput.getText().toString();
                    // An emptied or unreadable field keeps the item's stored price.
                    try {
                        // Parses with the currency symbol removed; for example, with currency '$'
                        // the text '$2.50' parses as 2.5.
                        Double.valueOf(text.replace(priceEditor.currency, ""));
                    } catch (NumberFormatException e) {
                        text = String.valueOf(priceEditor.item.price);
                    }
                    ItemsAdapter.updatePrice(priceEditor.adapter, priceEditor.position,
                            Double.valueOf(text.replace(priceEditor.currency, "")));
                    priceEditor.adapter.refreshItem(priceEditor.position);
                    double price = Double.valueOf(text.replace(priceEditor.currency, ""));
                    int quantity = priceEditor.item.quantity;
                    // With showTotal on, quantity 4 and price 2.5, the field shows the currency
                    // followed by format(10.0). Any currency already in the formatted output is
                    // stripped so the symbol appears once. A quantity of 0 shows the entered text
                    // unformatted.
                    double total = price * quantity;
                    if (priceEditor.showTotal) {
                        if (quantity != 0) {
                            priceEditor.holder.priceInput.setText(priceEditor.currency
                                    + String.valueOf(priceEditor.priceFormat.format(total)).replace(priceEditor.currency, ""));
                        } else {
                            priceEditor.holder.priceInput.setText(priceEditor.currency
                                    + text.replace(priceEditor.currency, ""));
                        }
                    } else {
                        double enteredPrice = Double.valueOf(text.replace(priceEditor.currency, ""));
                        priceEditor.holder.priceInput.setText(priceEditor.currency
                                + String.valueOf(priceEditor.priceFormat.format(enteredPrice)).replace(priceEditor.currency, ""));
                    }
                }
            }
        }
        // The event is not consumed here, so the framework still handles Back after the commit.
        return super.onKeyPreIme(keyCode, event);
    }

    public void setOnKeyBoardListener(KeyPreImeListener listener) {
        this.listener = listener;
    }

}
