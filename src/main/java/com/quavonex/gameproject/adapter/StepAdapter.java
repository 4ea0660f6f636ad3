/*
 * Numbers each step from one in its row; the step texts come in through setSteps.
 */
package com.quavonex.gameproject.adapter;

import android.content.Context;

/**
 * A recipe's steps, one numbered row each.
 */
public class StepAdapter extends TextListAdapter {

    public StepAdapter(Context context) {
        super(context);
    }

    public void setSteps(String[] steps) {
        setItems(steps);
    }

    @Override
    protected String format(int position, String step) {
        // Positions are zero-based, so position 2 with "Stir" shows "3. Stir".
        return (position + 1) + ". " + step;
    }
}
