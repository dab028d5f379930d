/*
 * View contract whose only requirement is exposing an Android Context to presenters.
 */
package c.l.b.i;

import android.content.Context;

public interface IView {
   Context getContext();
}
