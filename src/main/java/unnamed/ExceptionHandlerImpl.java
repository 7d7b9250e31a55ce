/*
 * Handles a coroutine error in two steps. It first passes the error to a suppressed-error reporter
 * together with an action runner bound to the scope and job. It then forwards the error to the
 * handler found in the job's context under the key this element registers with, and rethrows it if
 * no such handler exists.
 */
package unnamed;

public final class ExceptionHandlerImpl extends ContextElement implements CoroutineErrorHandler {
   public final ScopeHandle scope;
   public final LazyCoroutineJob job;

   public ExceptionHandlerImpl(ScopeHandle scope, LazyCoroutineJob job) {
      // The same key is used later to look up the delegate handler in the job's context.
      super(NoteHistoryCodec.KEY);
      this.scope = scope;
      this.job = job;
   }

   @Override
   public final void handleException(Decoration coroutineContext, Throwable error) throws Throwable {
      AppUtils.reportSuppressed(error, new ActionRunner(11, this.scope, this.job));
      NoteHistoryCodec key = NoteHistoryCodec.KEY;
      // delegate to the handler of the job's context, rethrowing when there is none
      CoroutineErrorHandler handler = (CoroutineErrorHandler)this.job.context.get(key);
      if (handler == null) {
         throw error;
      } else {
         handler.handleException(coroutineContext, error);
      }
   }
}
