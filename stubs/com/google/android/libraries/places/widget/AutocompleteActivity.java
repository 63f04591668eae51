// Stand-in for the Places SDK's AutocompleteActivity: the search screen; hosts the autocomplete fragment and finishes with the chosen prediction.
package com.google.android.libraries.places.widget;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.internal.zznq;
import com.google.android.libraries.places.internal.zzpt;
import com.google.android.libraries.places.widget.internal.autocomplete.ui.AutocompleteImplFragment;

import androidx.fragment.app.FragmentActivity;
import fragments.FragmentOps;
import com.google.android.libraries.places.widget.internal.autocomplete.AutocompleteResult;
import places.autocomplete.ui.AutocompleteFragmentFactory;

public class AutocompleteActivity extends FragmentActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    zznq options = getIntent().getParcelableExtra("places/AutocompleteOptions");
    AutocompleteFragmentFactory factory = new AutocompleteFragmentFactory(0, new zzpt(), options);
    FragmentOps ops = new FragmentOps(getSupportFragmentManager());
    ops.addOperation(android.R.id.content,
        factory.instantiate(getClassLoader(), AutocompleteImplFragment.class.getName()), null,
        FragmentOps.OP_ADD);
    ops.commit(false);
  }

  /** Finishes with the result code; on success the intent holds the prediction and session token. */
  public void z(int resultCode, AutocompleteResult result, Status status) {
    Intent data = new Intent();
    if (result != null) {
      data.putExtra("places/selected_prediction", result.prediction);
      data.putExtra("places/session_token", result.token);
    }
    setResult(resultCode, data);
    finish();
  }
}
