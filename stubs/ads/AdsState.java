// Stand-in name for the shared ad state that AdsBaseActivity holds.
package ads;

public class AdsState {
}
