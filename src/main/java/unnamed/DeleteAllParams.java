/*
 * Pairs a dialog model with the listener for its positive button. Equality, hash and toString are
 * built from both fields.
 */
package unnamed;

import android.view.View;

public final class DeleteAllParams {
	public DeleteAllParams() {
	}

	@Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof DeleteAllParams) {
			DeleteAllParams b = (DeleteAllParams)o;
			DialogViewModel2 d = this.dialogModel;
			DialogViewModel2 d2 = b.dialogModel;
			if (d.equals(d2)) {
				View.OnClickListener c = this.positiveListener;
				View.OnClickListener c2 = b.positiveListener;
				if (c.equals(c2)) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		int a2 = this.dialogModel.hashCode();
		// Mixes the first hash with a constant, multiplies by 1000003, then XORs the second hash,
		// so field order affects the result.
		int r = (a2 ^ 0xf4243) * 1000003;
		return r ^ this.positiveListener.hashCode();
	}

	@Override
	public final String toString() {
		String s = String.valueOf(this.dialogModel);
		String s2 = String.valueOf(this.positiveListener);
		int sl = String.valueOf(s).length();
		int s2l = String.valueOf(s2).length();
		// 57 is the combined length of the three literal pieces: 37 for the prefix, 19 for the
		// separator and 1 for the brace.
		return new StringBuilder(sl + 57 + s2l).append("DeleteAllParams{alertDialogViewModel=").append(s).append(", positiveListener=").append(s2).append("}").toString();
	}

	public DeleteAllParams(DialogViewModel2 dialogModel, View.OnClickListener positiveListener) {
		this.dialogModel = dialogModel;
		this.positiveListener = positiveListener;
	}

	public DialogViewModel2 dialogModel;
	public View.OnClickListener positiveListener;
}
