package com.selbetix.ubercms_bc_sdk;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The adapter of the pay-by-cash onboarding lists (states, shop categories, working days and
 * timings): each entry shown in the given item layout, whose root is a TextView.
 */
public class SpinnerArrayAdapter extends ArrayAdapter<String> {

    public SpinnerArrayAdapter(Context context, int resource, String[] objects) {
        super(context, resource, objects);
    }
}
