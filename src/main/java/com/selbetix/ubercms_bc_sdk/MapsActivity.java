package com.selbetix.ubercms_bc_sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.selbetix.ubercms_bc_sdk.utils.Utils;

/**
 * The shop's location for pay-by-cash onboarding: the plainest picker of a point, in place of a
 * map. It starts from the double extras "latitude" and "longitude" it is given, and Select returns
 * the point entered, in the same extras, with RESULT_OK. Back returns RESULT_CANCELED.
 */
public class MapsActivity extends Activity {

    private EditText latitude, longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);

        latitude = findViewById(R.id.et_latitude);
        longitude = findViewById(R.id.et_longitude);
        Button select = findViewById(R.id.btn_select_location);

        Intent intent = getIntent();
        latitude.setText(String.valueOf(intent.getDoubleExtra("latitude", 0)));
        longitude.setText(String.valueOf(intent.getDoubleExtra("longitude", 0)));

        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String lat = latitude.getText().toString().trim();
                String lon = longitude.getText().toString().trim();
                if (!Utils.isValidNumber(lat) || !Utils.isValidNumber(lon)
                        || Math.abs(Double.parseDouble(lat)) > 90 || Math.abs(Double.parseDouble(lon)) > 180) {
                    Utils.showSimpleAlert(MapsActivity.this, getString(R.string.pbc_valid_point));
                    return;
                }
                Utils.logD("---picked point----" + lat + "," + lon);
                Intent result = new Intent();
                result.putExtra("latitude", Double.parseDouble(lat));
                result.putExtra("longitude", Double.parseDouble(lon));
                setResult(RESULT_OK, result);
                finish();
            }
        });
    }
}
