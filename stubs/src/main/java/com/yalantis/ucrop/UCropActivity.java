// Stand-in for uCrop's crop screen (com.yalantis:ucrop): the served uCrop is built on the
// pre-AndroidX support library. It shows the image, writes it uncropped to the output Uri and
// answers at once, as uCrop does after its done button: RESULT_OK with the output Uri, or 96
// (uCrop's RESULT_ERROR) with the error.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.yalantis.ucrop.view.GestureCropImageView;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    public GestureCropImageView m;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m = new GestureCropImageView(this);
        setContentView(m);
        Uri input = getIntent().getParcelableExtra("com.yalantis.ucrop.InputUri");
        Uri output = getIntent().getParcelableExtra("com.yalantis.ucrop.OutputUri");
        m.setImageURI(input);
        try (InputStream in = getContentResolver().openInputStream(input);
             OutputStream out = getContentResolver().openOutputStream(output)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            setResult(RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", output));
        } catch (Exception e) {
            setResult(96, new Intent().putExtra("com.yalantis.ucrop.Error", e));
        }
        finish();
    }
}
