/*
 * Scans a QR code with the back camera, saves its text as both the dev-server and API-domain
 * preferences, then closes. The reader is built in onCreate, started on each onResume once CAMERA
 * permission is held, and released in onPause. The permission request uses code 21, and its result
 * either starts the reader or shows a toast and finishes.
 */
package com.quaterex.investing.view.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.SurfaceView;
import android.widget.Toast;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

import github.nisrulz.qreader.QREader;

public class QRcodeReaderActivity extends BaseActivity {

    private SurfaceView cameraView;
    private QREader qrReader;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        cameraView = (SurfaceView) findViewById(R.id.camera_view);
        // Setup QREader
        qrReader = new QREader.Builder(this, cameraView, this::onQrCodeDetected).facing(QREader.BACK_CAM)
                .enableAutofocus(true).height(cameraView.getHeight()).width(cameraView.getWidth()).build();


    }

    private void onQrCodeDetected(String data) {
        // Hands the decoded text to the UI thread, where the Toast, the preference writes and
        // finish() run.
        runOnUiThread(() -> applyScannedServer(data));
    }

    private void applyScannedServer(String data) {
        Toast.makeText(this, data, Toast.LENGTH_LONG).show();
        // Both preferences get the same text, so later API calls use the scanned domain.
        mApp.setPrefString(R.string.pref_dev_server, data);
        mApp.setPrefString(R.string.api_domain, data);
        // Releases the camera here only for non-empty text. onPause also releases it as the
        // activity finishes.
        if (data != null && !data.isEmpty()) {
            qrReader.releaseAndCleanup();
        }

        finish();
    }

    private void startCameraScanning() {
        if (android.support.v4.content.b_2.b(QRcodeReaderActivity.this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Request code 21 must match the case handled in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(QRcodeReaderActivity.this,
                    new String[]{Manifest.permission.CAMERA},
                    21);
        } else {
            qrReader.initAndStart(cameraView);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 21: {
                // An empty grantResults, as happens when the request is interrupted, is treated as
                // a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    qrReader.initAndStart(cameraView);
                } else {
                    Toast.makeText(QRcodeReaderActivity.this, "Permission denied", Toast.LENGTH_SHORT).show();
                    finish();
                }
                return;
            }
        }
    }

    @Override
    protected void loadFooterAdDFP(PublisherAdRequest.Builder builder) {

    }

    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    public void onHomeActionClick() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the reader is started again after each onPause releases it.
        startCameraScanning();
    }

    @Override
    public void onPause() {
        // Releases the camera before the superclass pause runs.
        qrReader.releaseAndCleanup();
        super.onPause();
    }

    @Override
    public boolean displayDrawer() {
        // This screen shows no navigation drawer.
        return false;
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.qr_code_reader_layout;
    }

}
