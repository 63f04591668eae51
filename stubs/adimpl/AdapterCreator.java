// Stand-in for AdMob's mediation adapter creator; no adapters are installed here.
package adimpl;

public final class AdapterCreator {
}
