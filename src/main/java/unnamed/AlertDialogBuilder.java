/*
 * Overrides or adds setters that return this subclass, so calls chain without casts. Resource-id
 * overloads resolve text through params.context and then call the text forms.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

// The app's dialog builder: AlertDialogBuilder2 with chaining, resource-id forms and one button
// (setButton sets the positive button).
public class AlertDialogBuilder extends AlertDialogBuilder2 {
    public AlertDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public AlertDialogBuilder setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }

    public AlertDialogBuilder setTitle(int titleId) {
        // getText keeps any styling spans of the string resource, which getString would drop.
        return setTitle(params.context.getText(titleId));
    }

    public AlertDialogBuilder setMessage(int messageId) {
        // The inherited setMessage's return value is ignored and this is returned, so the chain
        // keeps this subclass's type.
        setMessage(params.context.getText(messageId));
        return this;
    }

    @Override
    public AlertDialogBuilder setView(View view) {
        super.setView(view);
        return this;
    }

    public AlertDialogBuilder setButton(CharSequence text, DialogInterface.OnClickListener listener) {
        // Both setButton overloads set only the positive button, so neither touches the negative
        // or neutral button.
        setPositiveButton(text, listener);
        return this;
    }

    public AlertDialogBuilder setButton(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }
}
