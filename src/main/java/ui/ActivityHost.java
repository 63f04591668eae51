package ui;

/** The activity that hosts the location fragment; the fragment casts it back to MainActivity. */
public interface ActivityHost {
}
