/*
 * Base presenter that stores the attached view, cast to the presenter's view type.
 */
package c.l.b.i.d;

import c.l.b.i.IPresenter;
import c.l.b.i.IView;

public abstract class BasePresenter<T extends IView> implements IPresenter {
   public T mView;

   @Override
   public void attachView(IView view) {
      this.mView = (T)view;
   }
}
