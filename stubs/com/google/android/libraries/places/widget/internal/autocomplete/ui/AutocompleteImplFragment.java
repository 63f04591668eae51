// Stand-in for the Places widget's autocomplete fragment: the search field, the prediction list and the progress and error views that StateObserver switches.
package com.google.android.libraries.places.widget.internal.autocomplete.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.gartaria.heat.R;
import com.google.android.libraries.places.internal.zzef;
import com.google.android.libraries.places.internal.zzhm;
import com.google.android.libraries.places.internal.zzmz;
import com.google.android.libraries.places.internal.zznq;
import com.google.android.libraries.places.internal.zzns;
import com.google.android.libraries.places.internal.zzoi;
import com.google.android.libraries.places.internal.zzpu;
import com.google.android.libraries.places.widget.AutocompleteActivity;

import androidx.fragment.app.FragmentActivity;
import com.google.android.libraries.places.widget.internal.autocomplete.AutocompleteSession;
import L2.b_2;
import places.PlacesEntry;
import places.autocomplete.ui.CardAdapter;
import places.autocomplete.ui.FragmentClickListener;
import places.autocomplete.ui.InsetsListener;
import places.autocomplete.ui.PredictionAdapter;
import places.autocomplete.ui.ScrollListener;
import places.autocomplete.ui.StateObserver;

public class AutocompleteImplFragment extends BaseAutocompleteImplFragment implements TextWatcher {
  public final AutocompleteSession session;
  public final zznq g0;
  public zzoi j0;
  public AutocompleteActivity k0;
  public EditText l0;
  public View o0;
  public View p0;
  public View q0;
  public View r0;
  public View s0;
  public View t0;
  public View u0;
  public TextView v0;
  public View w0;
  public ListAdapter x0;
  public TextWatcher y0;

  public AutocompleteImplFragment(int type, AutocompleteSession session, zznq options, zzpu uiState, zzef colors) {
    this.session = session;
    this.g0 = options;
  }

  @Override
  public void onAttach(FragmentActivity activity) {
    super.onAttach(activity);
    k0 = (AutocompleteActivity) activity;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.places_autocomplete_impl_fragment, container, false);
    n0 = l0 = view.findViewById(R.id.places_autocomplete_search_input);
    o0 = view.findViewById(R.id.places_autocomplete_clear_button);
    p0 = view.findViewById(R.id.places_autocomplete_back_button);
    q0 = view.findViewById(R.id.places_autocomplete_progress);
    r0 = view.findViewById(R.id.places_autocomplete_try_again_progress);
    s0 = view.findViewById(R.id.places_autocomplete_list);
    t0 = view.findViewById(R.id.places_autocomplete_footer);
    u0 = view.findViewById(R.id.places_autocomplete_error);
    v0 = view.findViewById(R.id.places_autocomplete_error_message);
    w0 = view.findViewById(R.id.places_autocomplete_try_again);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Context context = requireContext();
    super.k0 = j0 = new zzoi((zzhm) PlacesEntry.createClient(context, zzmz.d(context).a()), g0,
        session);
    StateObserver observer = new StateObserver(this);
    // Options with a list customization show cards, else plain rows.
    x0 = g0.m() != null ? new CardAdapter(new b_2(this), g0, R.style.AppTheme)
        : new PredictionAdapter(observer);
    RecyclerView list = (RecyclerView) s0;
    list.setAdapter(x0);
    list.addOnScrollListener(new ScrollListener(this));
    view.setOnApplyWindowInsetsListener(new InsetsListener(view, 1));
    p0.setOnClickListener(new FragmentClickListener(this, 0));
    o0.setOnClickListener(new FragmentClickListener(this, 1));
    w0.setOnClickListener(new FragmentClickListener(this, 2));
    y0 = this;
    l0.addTextChangedListener(y0);
    j0.e.observe(this, observer);
    j0.g(zzns.h(1).a());
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    j0.c(s.toString(), l0.getSelectionEnd());
  }
}
