/*
 * Waits for an NFC tag, returns it to the caller as the "tag" extra with RESULT_OK and closes.
 * While resumed, foreground dispatch routes tag intents of the listed technologies to this
 * single-top activity, where onNewIntent handles them; onPause releases it. The launching intent
 * is checked too, so starting this screen directly from a tag intent also works. Without NFC
 * hardware it shows a toast and closes. When NFC is disabled, it opens the NFC settings and stays
 * open. A cancel button closes it without a result, and the icon pulses until then.
 */
package fi.raltetec.mobiilikiho.ui.activities;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.MifareUltralight;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcB;
import android.nfc.tech.NfcF;
import android.nfc.tech.NfcV;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import dagger.hilt.android.AndroidEntryPoint;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.databinding.ActivityNfcTagReaderBinding;
import fi.raltetec.mobiilikiho.ui.utils.PendingIntentUtils;

@AndroidEntryPoint(AppCompatActivity.class)
public class NFCTagReaderActivity extends Hilt_NFCTagReaderActivity {

    private static final String TAG = NFCTagReaderActivity.class.getSimpleName();
    /**
     * Null on devices without NFC; onCreate then finishes, and a finish inside onCreate makes the
     * system skip onResume and onPause, so the dispatch methods never run with a null adapter.
     */
    private NfcAdapter nfcAdapter;
    private ActivityNfcTagReaderBinding binding;
    private ObjectAnimator pulsingAnimator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nfcAdapter = NfcAdapter.getDefaultAdapter(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_nfc_tag_reader);
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is set, so the caller receives RESULT_CANCELED.
                finish();
            }
        });

        // Check for available NFC Adapter
        if(nfcAdapter == null) {
            Toast.makeText(this, getString(R.string.nfc_unsupported), Toast.LENGTH_LONG).show();
            Log.e(TAG, getString(R.string.nfc_unsupported));
            finish();
            return;
        } else if(!nfcAdapter.isEnabled()) {
            // Unlike the missing-adapter case, there is no return here: the screen keeps waiting
            // while the user is sent to the settings.
            Toast.makeText(this, getString(R.string.nfc_enable), Toast.LENGTH_LONG).show();
            Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
            startActivity(intent);
        }

        startPulsingAnimation();

        // Covers a launch by a tag intent; for any other action processResult does nothing and the
        // screen waits for dispatch.
        processResult(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Foreground dispatch may only be held while the activity is in the foreground, so it is
        // enabled here and released in the matching onPause.
        setupForegroundDispatch();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopForegroundDispatch();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        processResult(intent);
    }

    private void processResult(Intent intent) {
        String action = intent.getAction();
        // Any of the three discovery actions is accepted; the tag itself is forwarded untouched,
        // so the caller decides how to read it.
        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action) ||
                NfcAdapter.ACTION_TAG_DISCOVERED.equals(action) ||
                NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {
            final Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            final Intent newIntent = new Intent();
            newIntent.putExtra("tag", tag);
            setResult(RESULT_OK, newIntent);
            finish();
        }
    }

    private void setupForegroundDispatch() {
        // SINGLE_TOP makes the dispatched tag intent reach this running instance through
        // onNewIntent instead of starting another copy.
        Intent i = new Intent(this, getClass()).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, i, PendingIntentUtils.getPendingIntentFlags());

        IntentFilter[] intentFilter = new IntentFilter[1];
        // Each inner array is one alternative and a tag matches when it supports every entry of
        // any row, so with one technology per row supporting any single listed technology is
        // enough.
        String[][] techList = new String[][]{
                new String[]{IsoDep.class.getName()},
                new String[]{NfcA.class.getName()},
                new String[]{NfcB.class.getName()},
                new String[]{NfcF.class.getName()},
                new String[]{NfcV.class.getName()},
                new String[]{Ndef.class.getName()},
                new String[]{NdefFormatable.class.getName()},
                new String[]{MifareClassic.class.getName()},
                new String[]{MifareUltralight.class.getName()}
        };

        intentFilter[0] = new IntentFilter();
        intentFilter[0].addAction(NfcAdapter.ACTION_TAG_DISCOVERED);
        intentFilter[0].addAction(NfcAdapter.ACTION_NDEF_DISCOVERED);
        intentFilter[0].addAction(NfcAdapter.ACTION_TECH_DISCOVERED);
        try {
            // A wildcard MIME type lets NDEF_DISCOVERED intents match whatever data type the tag's
            // message declares.
            intentFilter[0].addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            e.printStackTrace();
        }
        nfcAdapter.enableForegroundDispatch(this, pendingIntent, intentFilter, techList);
    }

    private void stopForegroundDispatch() {
        nfcAdapter.disableForegroundDispatch(this);
    }

    private void startPulsingAnimation() {
        // The guard keeps repeated calls from starting a second animator on the same icon.
        if (pulsingAnimator == null) {
            PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.2f);
            PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.2f);
            pulsingAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.nfcIcon, scaleX, scaleY);
            // Each half grows the icon to 1.2 times its size in 310 ms, and REVERSE shrinks it
            // back, so one full pulse takes 620 ms and repeats endlessly.
            pulsingAnimator.setDuration(310);
            pulsingAnimator.setRepeatMode(ObjectAnimator.REVERSE);
            pulsingAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            pulsingAnimator.start();
        }
    }
}
