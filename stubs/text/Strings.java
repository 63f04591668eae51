// Stand-in for kotlin's StringsKt.isBlank under another name; same as TextChecks.
package text;

public final class Strings extends TextChecks {
}
