// Stand-in for Play services' Api: names an API a client is made for.
package com.google.android.gms.common.api;

public final class Api {
    /** The options a client is made with. */
    public interface ApiOptions {
        NoOptions NO_OPTIONS = new NoOptions();

        final class NoOptions implements ApiOptions {
        }
    }

    public final String name;

    public Api(String name) {
        this.name = name;
    }
}
