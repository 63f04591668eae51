/*
 * Two-way lookup between Priority constants and integer codes: DEFAULT is 0, VERY_LOW is 1 and
 * HIGHEST is 2. The SparseArray is filled from the HashMap, so both directions agree.
 */
package app.priority;

import transport.Priority;

import android.util.SparseArray;

import com.google.android.gms.internal.play_billing.j1_2;

import java.util.HashMap;

public abstract class PriorityMapping {

    public static final SparseArray<Priority> valueToPriority;
    public static final HashMap<Priority, Integer> priorityToValue;

    static {
        valueToPriority = new SparseArray<>();
        priorityToValue = new HashMap<>();

        // Build value<->Priority maps
        priorityToValue.put(Priority.DEFAULT, 0);
        priorityToValue.put(Priority.VERY_LOW, 1);
        priorityToValue.put(Priority.HIGHEST, 2);

        // Fill the "reverse" map
        for ( Priority priority : priorityToValue.keySet() ) {
            valueToPriority.append(priorityToValue.get(priority), priority);
        }
    }

    public static int toValue ( Priority priority ) {
        Integer value = priorityToValue.get(priority);

        // Only the three listed constants are mapped. Any other value, including null, throws
        // IllegalStateException.
        if ( value == null ) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }

        return value;
    }

    public static Priority fromValue ( int value ) {
        Priority priority = valueToPriority.get(value);

        // Codes outside 0 to 2, such as 3 or -1, throw IllegalArgumentException.
        if ( priority == null ) {
            throw new IllegalArgumentException(j1_2.f("Unknown Priority for value ", value));
        }

        return priority;
    }
}
