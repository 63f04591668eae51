// Stand-in for androidx.appcompat.app.AlertDialog.Builder under another name; same as dialog.DialogBuilder.
package shared;

public class DialogBuilder extends dialog.DialogBuilder { public DialogBuilder(android.content.Context c) { super(c); } }
