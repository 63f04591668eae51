package ads;

/** The shared ad state under the name the about and settings screens use: the one AdsBaseActivity holds. */
public abstract class AdsState extends app.ads.AdsBaseActivity {
}
