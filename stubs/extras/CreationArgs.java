// Stand-in for androidx.lifecycle.viewmodel.CreationExtras: values handed to a view model factory.
package extras;

import java.util.HashMap;
import java.util.Map;

public class CreationArgs {
    /**
     * Keys are plain strings here, where CreationExtras uses typed Key objects.
     */
    public final Map<String, Object> values = new HashMap<>();
}
