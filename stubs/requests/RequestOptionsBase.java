// Stand-in for Glide's BaseRequestOptions: an image request's theme, signature and decode options.
package requests;

import android.content.res.Resources;

import java.util.LinkedHashMap;
import java.util.Map;

import decodeoptions.DecodeOptions;
import keys.CacheKey;

public class RequestOptionsBase {
    public Resources.Theme theme;
    public CacheKey signature;
    public final Map<DecodeOptions, Object> options = new LinkedHashMap<>();

    public RequestOptionsBase applyTheme(Resources.Theme theme) {
        this.theme = theme;
        return this;
    }

    public RequestOptionsBase applySignature(CacheKey signature) {
        this.signature = signature;
        return this;
    }

    public RequestOptionsBase applyOption(DecodeOptions option, Object value) {
        options.put(option, value);
        return this;
    }

    /** The option's value here, else its default. */
    public Object option(DecodeOptions option) {
        return options.containsKey(option) ? options.get(option) : option.defaultValue;
    }
}
