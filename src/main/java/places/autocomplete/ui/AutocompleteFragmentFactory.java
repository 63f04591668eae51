/*
 * Creates fragments by class name for a fragment manager, building AutocompleteImplFragment
 * through its argument-taking constructor and leaving every other class to the default
 * FragmentFactory path. The constructor copies the needed values out of param once, so every
 * fragment made afterwards gets the same type and the same references that c(), f() and b()
 * returned at that moment.
 */
package places.autocomplete.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import androidx.annotation.NonNull;

import com.google.android.libraries.places.internal.zzef;
import com.google.android.libraries.places.internal.zznq;
import com.google.android.libraries.places.internal.zzpt;
import com.google.android.libraries.places.internal.zzpu;
import com.google.android.libraries.places.widget.internal.autocomplete.AutocompleteSession;
import com.google.android.libraries.places.widget.internal.autocomplete.ui.AutocompleteImplFragment;

public final class AutocompleteFragmentFactory extends FragmentFactory {

  public final zznq config;
  public final AutocompleteSession token;
  public final zzpu uiState;
  public final zzef colors;
  public final int type;

  /**
   * @param fragmentType Value passed on to each created {@link AutocompleteImplFragment}.
   */
  public AutocompleteFragmentFactory(int fragmentType, zzpt param, zznq query) {
    this.type = fragmentType;
    this.token = param.c();
    this.config = query;
    this.uiState = param.f();
    this.colors = param.b();
  }

  @NonNull
  @Override
  public Fragment instantiate(
      @NonNull ClassLoader classLoader, @NonNull String className) {
    // Resolves className with the given loader; the identity check below matches only that exact
    // class, not its subclasses.
    Class<?> fragmentClass = FragmentFactory.loadFragmentClass(classLoader, className);
    if (fragmentClass == AutocompleteImplFragment.class) {
      return new AutocompleteImplFragment(
          this.type, this.token, this.config, this.uiState, this.colors);
    } else {
      return super.instantiate(classLoader, className);
    }
  }
}
