package listeners;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int code;

    public DialogClickListener(Object target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
