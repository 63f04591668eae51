/*
 * Wraps a list in a Serializable holder and keeps the list as given.
 */
package app.heat.ui;

import java.io.Serializable;
import java.util.List;

public final class SerializableList implements Serializable {
    public final Object items;

    public SerializableList(List list) {
        this.items = list;
    }

}
