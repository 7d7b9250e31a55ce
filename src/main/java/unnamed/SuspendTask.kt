/*
 * Bundles several unrelated suspend lambdas into one class, with caseId choosing the body
 * invokeSuspend runs and first, second and flag carrying its inputs. invoke builds a fresh
 * instance through create, which copies the fields into a new task of the same case, and then
 * starts it with a Unit result; after that, label tracks which suspension point a resumption
 * returns to. Case 0 runs a multi-step save and finish for a session, cases 1 to 5 drive
 * animations, flows or visibility, case 6 forwards a boolean to a state update, and the remaining
 * case loads an image.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.SuspendStep as SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import unnamed.ErrorText as ErrorMessages
import unnamed.StAnimatable as dd
import unnamed.StAnimationSpecs as AnimationSpecs
import unnamed.StAnimations as Animations
import unnamed.StBooleanState as BooleanState
import unnamed.StCacheMode as CacheMode
import unnamed.StCommon as CommonUtils
import unnamed.StDrawableConverter as DrawableConverter
import unnamed.StEventHandler as EventHandler
import unnamed.StEventSource as EventSource
import unnamed.StEventSources as EventSources
import unnamed.StFetchRequestBuilder as FetchRequestBuilder
import unnamed.StFetchSuccess as FetchSuccess
import unnamed.StFlowUtils as FlowUtils
import unnamed.StHandlerTask as HandlerTask
import unnamed.StImageFetchers as ImageFetchers
import unnamed.StProgressDialogHandle as ProgressDialogHandle
import unnamed.StProgressTarget as ProgressTarget
import unnamed.StSessionController as SessionController
import unnamed.StSourceState as SourceState
import unnamed.StStateCollector as StateCollector
import unnamed.StStateReader as StateReader
import unnamed.StStateUpdates as StateUpdates
import unnamed.StSyncTasks as SyncTasks
import unnamed.StTargetState as TargetState
import unnamed.StThumbnailLoader as ThumbnailLoader
import unnamed.StTimeouts as Timeouts
import unnamed.StTransitionConfig as TransitionConfig
import unnamed.StVisibilityState as VisibilityState

class SuspendTask : SuspendLambda, Function2<Any?, Any?, Any?> {

  /**
   * label starts at 0 and is set just before each suspending call, so a resumption knows which
   * step it is returning from; any value outside a case's known labels throws.
   */
  var label: Int = 0
  /**
   * caseId fixes the body for the instance's lifetime; the four dedicated constructors set it to
   * 4, 0, 6 and 7, while the generic one takes it as given and is used for cases 1, 2, 3 and 5.
   */
  val caseId: Int
  /**
   * first is mutable because case 0 reuses it to keep the session or the caught exception
   * available across a suspension.
   */
  var first: Any? = null
  var flag: Boolean = false
  val second: Any?

  constructor(animatable: dd, flag: Boolean, target: ProgressTarget, completion: Continuation<Any?>?) : super(2, completion) {
    caseId = 4
    first = animatable
    this.flag = flag
    second = target
  }

  constructor(session: SessionController, flag: Boolean, completion: Continuation<Any?>?) : super(2, completion) {
    caseId = 0
    second = session
    this.flag = flag
  }

  constructor(source: SourceState, config: TransitionConfig, completion: Continuation<Any?>?) : super(2, completion) {
    caseId = 6
    first = source
    second = config
  }

  constructor(loader: ThumbnailLoader, data: Any?, flag: Boolean, completion: Continuation<Any?>?) : super(2, completion) {
    caseId = 7
    second = loader
    first = data
    this.flag = flag
  }

  constructor(flag: Boolean, first: Any?, second: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
    this.caseId = caseId
    this.flag = flag
    this.first = first
    this.second = second
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (caseId) {
      // Case 6 is invoked with a Boolean rather than a scope, and that Boolean becomes the flag of
      // the created copy.
      6 -> {
        val value = p1 as Boolean
        return (create(value, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
      }
      else -> {
        val scope = p1 as CoroutineScope
        return (create(scope, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
      }
    }
  }

  /**
   * Only case 6 uses value; every other case ignores the scope and copies flag, first and second
   * unchanged, and each copy starts with label 0.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val continuation = completion as Continuation<Any?>
    when (caseId) {
      0 -> return SuspendTask(second as SessionController, flag, continuation)
      1 -> return SuspendTask(flag, first as dd, second as Comparable<*>, continuation, 1)
      2 -> return SuspendTask(flag, first as SourceState, second as TargetState, continuation, 2)
      3 -> return SuspendTask(flag, first as EventSource, second as EventHandler, continuation, 3)
      4 -> return SuspendTask(first as dd, flag, second as ProgressTarget, continuation)
      5 -> return SuspendTask(flag, first as VisibilityState, second as BooleanState, continuation, 5)
      6 -> {
        val task = SuspendTask(first as SourceState, second as TransitionConfig, continuation)
        task.flag = value as Boolean
        return task
      }
      else -> return SuspendTask(second as ThumbnailLoader, first, flag, continuation)
    }
  }

  override fun invokeSuspend(result: Result<Any?>): Any? {
    when (caseId) {
      0 -> {
        val session = second as SessionController
        val saveResult = session.saveResult
        // The save runs as stages 0 to 5: wait for a pending job, run a timed task, dismiss
        // progress and await a pending sync when the outcome is not true, optionally post a finish
        // action, apply its record, and at step 5 resume after an error report.
        val step = label
        if (step !in 0..5) {
          throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (step == 0) {
          result.throwOnFailure()
        }
        // On resuming at step 5, the exception saved in first before the report is restored so its
        // message can still be built.
        var failure: Exception? = if (step == 5) first as Exception else null
        var errorMessage: String? = null
        try {
          if (step == 5) {
            result.throwOnFailure()
          } else {
            try {
              if (step != 0) {
                result.throwOnFailure()
              }
              // outcome holds the value produced by the resumed step, so resuming at label 2
              // carries the timed task's result into stage 2 and label 4 carries the finish
              // response into stage 4.
              var outcome: Any? = result.getOrNull()
              // Starting stage at step lets a resumption skip the stages already done and fall
              // through the remaining ones in order.
              var stage = step
              if (stage == 0) {
                val pendingJob = session.pendingJob
                if (pendingJob != null) {
                  label = 1
                  if (pendingJob.join(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                  }
                }
                stage = 1
              }
              if (stage == 1) {
                val timeoutMillis = session.timeoutMillis
                val task = SuspendTask4(session, null, 3)
                label = 2
                outcome = Timeouts.runWithTimeout(timeoutMillis, task, this)
                if (outcome === COROUTINE_SUSPENDED) {
                  return COROUTINE_SUSPENDED
                }
                stage = 2
              }
              if (stage == 2) {
                // Any outcome other than exactly true, including null, takes this branch.
                if (outcome != true) {
                  val progress = session.progressHandle
                  if (progress != null) {
                    (progress as ProgressDialogHandle).dismiss()
                  }
                  val pendingSync = session.pendingSync
                  if (pendingSync != null) {
                    label = 3
                    if (SyncTasks.await(pendingSync, this) === COROUTINE_SUSPENDED) {
                      return COROUTINE_SUSPENDED
                    }
                  }
                }
                stage = 3
              }
              if (stage == 3) {
                var finishing = false
                // With flag set, or when the record is already completed or canFinish is false, no
                // finish request is sent and the navigator is closed instead, which also skips
                // stage 4.
                if (!flag) {
                  val record = session.currentRecord()
                  // A missing record gives a null status, which is not "completed", so only
                  // canFinish decides.
                  val status = if (record != null) CommonUtils.optString("status", "", record) else null
                  if (status != "completed" && session.canFinish()) {
                    session.finishTracker.markFinishing(session.sessionId)
                    val api = session.api
                    val sessionId = session.sessionId
                    // The session is stored in first before suspending so that stage 4 can read it
                    // back after resumption.
                    first = session
                    label = 4
                    outcome = api.postAction("finish", sessionId, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                      return COROUTINE_SUSPENDED
                    }
                    finishing = true
                  }
                }
                if (finishing) {
                  stage = 4
                } else {
                  session.navigator.close()
                }
              }
              if (stage == 4) {
                val target = first as SessionController
                val record = outcome as JSONObject
                target.applyRecord(record)
                target.recordState.update(record)
                session.sessionId = ""
              }
            } catch (e: Exception) {
              // Any exception from stages 0 to 4 is kept in both failure and first and then
              // reported; label 5 makes a resumption rebuild the error message from first.
              failure = e
              first = e
              label = 5
              if (session.errorReporter.report(e, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
              }
            }
          }
          if (failure != null) {
            // The fixed string is passed along with the failure to build the message posted to
            // saveResult.
            errorMessage = ErrorMessages.messageOf(failure, "\u4fdd\u5b58\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
          }
        } catch (e: Throwable) {
          val progress = session.progressHandle
          if (progress != null) {
            (progress as ProgressDialogHandle).dismiss()
          }
          session.progressHandle = null
          session.saveAttempts += 1L
          saveResult.post(null)
          throw e
        }
        // Cleanup after a finished save, reporting the error message if one occurred
        val progress = session.progressHandle
        if (progress != null) {
          (progress as ProgressDialogHandle).dismiss()
        }
        session.progressHandle = null
        // saveAttempts grows by one on both exit paths, whether or not an error occurred.
        session.saveAttempts += 1L
        saveResult.post(errorMessage)
        return Unit
      }
      1 -> {
        val target = second as Comparable<*>
        when (label) {
          1, 2 -> result.throwOnFailure()
          0 -> {
            result.throwOnFailure()
            // flag chooses between a spring animation toward target and the animatable's e call
            // with the same target.
            if (flag) {
              val animatable = first as dd
              val spec = AnimationSpecs.springOf(0.88f, 273.4f, null, 4)
              label = 1
              if (dd.c(animatable, target, spec, null, this, 12) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
              }
            } else {
              val animatable = first as dd
              label = 2
              if (animatable.e(this, target) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
              }
            }
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
      2 -> {
        val target = second as TargetState
        when (label) {
          1 -> result.throwOnFailure()
          0 -> {
            result.throwOnFailure()
            if (flag) {
              val source = first as SourceState
              // With flag off nothing is collected and the task ends at once; otherwise it stays
              // suspended for as long as the flow collection lasts.
              val flow = FlowUtils.createFlow(StateReader(26, source, target))
              val collector = StateCollector(4, target)
              label = 1
              if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
              }
            }
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
      3 -> {
        when (label) {
          1 -> result.throwOnFailure()
          0 -> {
            result.throwOnFailure()
            // Case 3 likewise does nothing unless flag is set, and then hands the handler task to
            // the event source collection.
            if (flag) {
              val source = first as EventSource
              val task = HandlerTask(second as EventHandler, null, 0)
              label = 1
              if (EventSources.collectWith(source, task, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
              }
            }
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
      4 -> {
        when (label) {
          1 -> result.throwOnFailure()
          0 -> {
            result.throwOnFailure()
            val animatable = first as dd
            val target = second as ProgressTarget
            // flag maps to a target progress of 1 or 0; for example, true animates to 1.0f.
            val progress = if (flag) 1.0f else 0.0f
            label = 1
            if (Animations.animateTo(animatable, target, progress, this) === COROUTINE_SUSPENDED) {
              return COROUTINE_SUSPENDED
            }
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
      5 -> {
        val shown = second as BooleanState
        when (label) {
          1 -> {
            result.throwOnFailure()
            shown.value = true
          }
          0 -> {
            result.throwOnFailure()
            // shown is cleared first and set back to true only after a 1000 ms delay while flag is
            // set and the state is visible; both the label 1 resumption and a non-suspending delay
            // end with it true.
            shown.value = false
            if (flag && (first as VisibilityState).isVisible()) {
              label = 1
              if (CommonUtils.delay(1000L, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
              }
              shown.value = true
            }
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
      6 -> {
        when (label) {
          1 -> {
            result.throwOnFailure()
            return result.getOrNull()
          }
          0 -> {
            result.throwOnFailure()
            val value = flag
            val source = first as SourceState
            val config = second as TransitionConfig
            label = 1
            // The update's result is returned directly, either as the suspension marker or as the
            // final value; resuming at label 1 returns the value delivered then.
            return StateUpdates.apply(source, value, config, this)
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
      }
      else -> {
        val loader = second as ThumbnailLoader
        val context = loader.context
        val fetched: Any?
        when (label) {
          1 -> {
            result.throwOnFailure()
            fetched = result.getOrNull()
          }
          0 -> {
            result.throwOnFailure()
            val fetcher = ImageFetchers.forContext(context)
            val builder = FetchRequestBuilder(context)
            builder.data = first
            builder.applyOptions(loader.options)
            // allowHardware is turned off, and flag chooses the cache mode: DISABLED when true,
            // ENABLED when false.
            builder.allowHardware = false
            builder.cachePolicy = if (flag) CacheMode.DISABLED else CacheMode.ENABLED
            val request = builder.build()
            label = 1
            fetched = fetcher.execute(request, this)
            if (fetched === COROUTINE_SUSPENDED) {
              return COROUTINE_SUSPENDED
            }
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Only a FetchSuccess with a non-null drawable yields an image; any other fetch result, or
        // a missing drawable, gives null.
        val success = fetched as? FetchSuccess
        if (success != null) {
          val drawable = success.drawable
          if (drawable != null) {
            return DrawableConverter.toImage(drawable)
          }
        }
        return null
      }
    }
  }
}
