// Stand-in for androidx.appcompat.app.AlertDialog.Builder under another name; same as dialog.DialogBuilder.
package dialogs;

public class AlertDialogBuilder extends dialog.DialogBuilder { public AlertDialogBuilder(android.content.Context c) { super(c); } }
