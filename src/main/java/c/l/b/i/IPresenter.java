/*
 * Contract for presenters that are given a view and later released from it.
 */
package c.l.b.i;

public interface IPresenter {
   void attachView(IView view);

   void detachView();
}
