/*
 * Runs several suspendable bodies in one state-machine class, where the fixed variant chooses
 * which body executes. Variant 0 sends an authenticated request and returns its handled result.
 * Variant 1 restores a list's saved scroll position and reloads its model when the key changes.
 * Variant 2 swaps displayed JSON through a fade, and variant 3 animates an anchor offset depending
 * on the phase. Variant 4 runs a challenge operation, maps its errors to a stored challenge status
 * and publishes the outcome, while variant 5 scrolls a list so a target item is centred. f builds
 * a fresh copy through n and starts it with q, and each later q call resumes at the stored label.
 */
package unnamed

import android.os.SystemClock
import org.json.JSONObject
import java.util.concurrent.CancellationException

/**
 * Coroutine body shared by several suspend lambdas; [variant] selects which one runs and
 * the untyped slots hold the values each of them captured.
 */
class AuthFlowCoroutine : fj3, jz0 {
  /**
   * Resume point inside the chosen body: 0 means not yet started. Each body sets it just before a
   * suspending call, and any value a body does not expect throws IllegalStateException.
   */
  var label: Int = 0
  /**
   * Fixed at construction and read by f, n and q. The first three constructors fix 0, 4 and 1,
   * while the fourth takes kind, which n passes as 2, 3 or 5.
   */
  val variant: Int
  /**
   * first through fourth (and slot) are untyped holders whose meaning depends on the variant; the
   * constructors and n show the casts for each one.
   */
  val first: Any?
  val second: Any?
  val flag: Boolean
  val third: Any?
  val fourth: Any?
  var slot: Any? = null

  /**
   * Variant 0: slot starts null here and is filled by n with the token passed to f, so a copy
   * built directly has no token and fails with 401 when run.
   */
  constructor(
    client: ApiClient?,
    completion: za0?,
    configure: hz0?,
    parser: jz0?,
    timeout: Long?,
    immediate: Boolean,
  ) : super(2, completion) {
    variant = 0
    first = configure
    second = timeout
    flag = immediate
    third = client
    fourth = parser
  }

  /**
   * Variant 4: the block kept in fourth is the operation that q invokes with the trace; its string
   * result becomes the status.
   */
  constructor(
    flow: ChallengeFlow?,
    block: jz0?,
    trace: OperationTrace?,
    action: String?,
    force: Boolean,
    completion: za0?,
  ) : super(2, completion) {
    variant = 4
    first = flow
    fourth = block
    second = trace
    third = action
    flag = force
  }

  /**
   * Variant 1: slot stays free here, because q later uses it to carry the model across its second
   * suspension.
   */
  constructor(
    enabled: Boolean,
    model: ListScreenModel?,
    key: String?,
    listState: ki1?,
    entries: List<*>?,
    completion: za0?,
  ) : super(2, completion) {
    variant = 1
    flag = enabled
    first = model
    second = key
    third = listState
    fourth = entries
  }

  /**
   * Unlike the other constructors, state goes into slot rather than first, so variants 2, 3 and 5
   * read their first captured value from slot.
   */
  constructor(
    enabled: Boolean,
    state: Any?,
    target: Any?,
    holder: ny1?,
    extra: Any?,
    payload: Any?,
    completion: za0?,
    kind: Int,
  ) : super(2, completion) {
    variant = kind
    flag = enabled
    slot = state
    first = target
    second = holder
    third = extra
    fourth = payload
  }

  /**
   * Every variant builds a fresh copy through n and runs it from the start with Unit.
   */
  override fun f(o: Any?, o1: Any?): Any? {
    // Every branch casts the first argument and passes it to n, which only keeps it for variant 0,
    // then starts the copy with q(Unit).
    when (variant) {
      0 -> {
        val token = o as String?
        return (n(o1 as za0?, token) as AuthFlowCoroutine).q(Unit)
      }
      1 -> {
        val scope = o as sd0?
        return (n(o1 as za0?, scope) as AuthFlowCoroutine).q(Unit)
      }
      2 -> {
        val scope = o as sd0?
        return (n(o1 as za0?, scope) as AuthFlowCoroutine).q(Unit)
      }
      3 -> {
        val scope = o as sd0?
        return (n(o1 as za0?, scope) as AuthFlowCoroutine).q(Unit)
      }
      4 -> {
        val scope = o as sd0?
        return (n(o1 as za0?, scope) as AuthFlowCoroutine).q(Unit)
      }
      else -> {
        val scope = o as sd0?
        return (n(o1 as za0?, scope) as AuthFlowCoroutine).q(Unit)
      }
    }
  }

  /**
   * Rebuilds an identical instance around a new completion, keeping the variant and all captured
   * values; label starts again at 0.
   */
  override fun n(completion: za0?, value: Any?): za0 {
    when (variant) {
      0 -> {
        val configure = first as hz0?
        val timeout = second as Long?
        val coroutine = AuthFlowCoroutine(third as ApiClient?, completion, configure, fourth as jz0?, timeout, flag)
        // Only variant 0 uses the incoming value, storing it as the bearer token that q reads from
        // slot.
        coroutine.slot = value
        return coroutine
      }
      1 -> {
        val model = first as ListScreenModel?
        val key = second as String?
        val listState = third as ki1?
        val entries = fourth as List<*>?
        return AuthFlowCoroutine(flag, model, key, listState, entries, completion)
      }
      2 -> {
        val json = slot as JSONObject?
        val animatable = first as dd?
        val shown = second as ny1?
        val config = third as DisplayConfig?
        val index = fourth as Int?
        return AuthFlowCoroutine(flag, json, animatable, shown, config, index, completion, 2)
      }
      3 -> {
        val animatable = slot as dd?
        val density = first as ji0?
        val bounds = second as ny1?
        val anchorBounds = third as ny1?
        val phaseState = fourth as PhaseState?
        return AuthFlowCoroutine(flag, animatable, density, bounds, anchorBounds, phaseState, completion, 3)
      }
      4 -> return AuthFlowCoroutine(
          first as ChallengeFlow?, fourth as jz0?, second as OperationTrace?, third as String?, flag, completion)
      else -> {
        val deadline = slot as Deadline?
        val listState = first as ki1?
        val instantScroll = second as ny1?
        val targetIndex = third as dg3?
        val suppressed = fourth as ny1?
        return AuthFlowCoroutine(flag, deadline, listState, instantScroll, targetIndex, suppressed, completion, 5)
      }
    }
  }

  /**
   * Re-entered with o as the result of the last suspension; each branch reads label to continue
   * after the call it suspended on.
   */
  override fun q(o: Any?): Any? {
    val unit = Unit
    val suspended = td0.COROUTINE_SUSPENDED
    when (variant) {
      0 -> {
        val result: Any?
        if (label != 0) {
          if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          u64.j0(o)
          result = o
        } else {
          u64.j0(o)
          // A missing token fails at once with status 401, before any request is built or sent.
          val token: String = slot as String?
              ?: throw HttpStatusException(401, "登录已失效，请重新登录", null)
          val requestBuilder = hs2()
          // The Authorization header is set before configure runs, so configure receives a builder
          // that already carries it.
          requestBuilder.c("Authorization", "Bearer " + token)
          (first as hz0).g(requestBuilder)
          val request: ez2 = requestBuilder.a()
          val timeout = second as Long?
          val timeoutMillis = if (timeout != null) timeout else if (flag) 0L else i64.g0((request.b as h71).b(), request.c as String)
          val call = (third as ApiClient).clientFor(timeoutMillis, flag).b(request)
          val handler = ResponseHandler(fourth as jz0?, null)
          // Label 1 is stored before the suspending call, so a later resume returns o directly as
          // the body's result.
          label = 1
          result = yf0.A(CallExecution(call, handler, null), this)
        }
        return result
      }
      // Stages: label 1 resumes after the readiness wait, 2 after the restoring scroll, and 3
      // after reload.
      1 -> {
        val key = second as String?
        val entries = fourth as List<*>
        val listState = third as ki1
        val model = first as ListScreenModel
        val j = label
        run restore@{
          if (j != 0) {
            if (j != 1) {
              if (j != 2) {
                if (j != 3) {
                  throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                u64.j0(o)
                model.loadedKey = key
                return unit
              }
              // slot was set to the model before the label-2 suspension, so the resumed path can
              // clear pendingScroll.
              val restored = slot as ListScreenModel
              u64.j0(o)
              restored.pendingScroll.setValue(null)
              return@restore
            }
            u64.j0(o)
          } else {
            u64.j0(o)
            // With flag false the body ends at once, skipping both the scroll restore and any
            // reload.
            if (!flag) {
              return unit
            }
            val layoutReady = u64.i0(StateSnapshot(13, listState, entries))
            val predicate = ReadyPredicate(2, 1, null)
            label = 1
            if (wr.x(layoutReady, predicate, this) === suspended) {
              return suspended
            }
          }
          val value = model.pendingScroll.getValue() as ta2?
          if (value != null) {
            val savedIndex = (value.a as Number).toInt()
            val savedOffset = (value.b as Number).toInt()
            // Prefer the position of the anchored entry, else the saved index clamped to the list size.
            var index = 0
            val iterator = entries.iterator()
            while (true) {
              if (!iterator.hasNext()) {
                index = -1
                break
              }
              if ((iterator.next() as ListEntry).key == model.anchorKey) {
                break
              }
              index++
            }
            // With no entry matching anchorKey, the saved index is capped at the list size.
            // Example: 10 entries with savedIndex 15 gives 10, while savedIndex 4 stays 4.
            if (index < 0) {
              val size = entries.size
              index = if (savedIndex > size) size else savedIndex
            }
            // Saved so the resume at label 2 can clear pendingScroll on the same model.
            slot = model
            label = 2
            if (listState.k(index, savedOffset, this) === suspended) {
              return suspended
            }
            model.pendingScroll.setValue(null)
          }
        }
        // A null key, or one equal to loadedKey, ends the body without reloading.
        if (key == null || key == model.loadedKey) {
          return unit
        }
        // If loading is already true, reload is skipped but loadedKey is still set to key.
        if (!(model.loading.getValue() as Boolean)) {
          model.setLoading(true)
          slot = null
          label = 3
          if (model.reload(this) === suspended) {
            return suspended
          }
        }
        model.loadedKey = key
        return unit
      }
      // Resume points: label 1 follows the instant show, 2 the fade-out, 3 the pause with 20L, and
      // 4 the fade-in.
      2 -> {
        val json = slot as JSONObject?
        val index = fourth as Int?
        val config = third as DisplayConfig?
        val shown = second as ny1
        val animatable = first as dd
        val j = label
        run fadeIn@{
          if (j != 0) {
            if (j == 1) {
              u64.j0(o)
              return unit
            }
            if (j != 2) {
              if (j == 3) {
                u64.j0(o)
                return@fadeIn
              }
              if (j != 4) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
              }
              u64.j0(o)
              return unit
            }
            u64.j0(o)
          } else {
            u64.j0(o)
            // With flag false and changed content, the JSON is shown at once and a single call
            // with 1.0f replaces the fade sequence. With unchanged content, only the fade-in runs.
            if (!flag && !JsonContent.sameContent(config, index, shown.getValue() as JSONObject?)) {
              shown.setValue(json)
              label = 1
              if (animatable.e(this, 1.0f) === suspended) {
                return suspended
              }
              return unit
            }
            if (JsonContent.sameContent(config, index, shown.getValue() as JSONObject?)) {
              return@fadeIn
            }
            // With flag true and changed content, the full sequence runs: fade out with 100, swap
            // the JSON, pause with 20L, then fade in with 160.
            val fadeOut = jc1.T(100, 2, af0(0.42f, 0.0f, 1.0f, 1.0f))
            label = 2
            if (dd.c(animatable, 0.0f, fadeOut, null, this, 12) === suspended) {
              return suspended
            }
          }
          shown.setValue(json)
          label = 3
          if (e44.E(20L, this) === suspended) {
            return suspended
          }
        }
        val fadeIn = jc1.T(160, 2, af0(0.0f, 0.0f, 0.58f, 1.0f))
        label = 4
        if (dd.c(animatable, 1.0f, fadeIn, null, this, 12) === suspended) {
          return suspended
        }
        return unit
      }
      // Label 1 resumes after the offset call and label 2 after the settle call.
      3 -> {
        val phaseState = fourth as PhaseState
        val j = label
        if (j != 0) {
          if (j != 1) {
            if (j != 2) {
              throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            u64.j0(o)
            return unit
          }
          u64.j0(o)
        } else {
          u64.j0(o)
          val bounds: dg3 = second as ny1
          val anchor: lx0 = j52.a
          val value = bounds.getValue() as eq2?
          val anchorValue = (third as ny1).getValue() as eq2?
          if (phaseState.phase() == 1 && !flag && value != null) {
            val top = value.b
            if (anchorValue != null) {
              val animatable = slot as dd
              // Offset that centres the anchor inside the bounds, lifted by 24 units.
              val offset = (value.d - top) / 2 -
                  (Float.fromBits((anchorValue.b() and 0xffffffffL).toInt()) - top) -
                  (first as ji0).D(24)
              label = 1
              if (animatable.e(this, offset) === suspended) {
                return suspended
              }
            }
          }
        }
        val anchor: lx0 = j52.a
        // Only phase 2 runs the settle call toward 0.0f with 740; any other phase ends here.
        if (phaseState.phase() != 2) {
          return unit
        }
        val animatable = slot as dd
        val settle = jc1.T(740, 2, x62.b)
        label = 2
        if (dd.c(animatable, 0.0f, settle, null, this, 12) === suspended) {
          return suspended
        }
        return unit
      }
      // complete runs on every exit: normal return, cancellation, recovery and unexpected
      // throwables.
      4 -> {
        val action = third as String
        val trace = second as OperationTrace
        var destination = trace.defaultDestination
        val flow = first as ChallengeFlow
        val requested = flow.requestedDestination
        val recorder = flow.recorder
        val j = label

        // Publishes the outcome of the operation; runs on every exit path.
        fun complete(result: String) {
          // The error is cleared only on "ok", and for the "status" action only when flag is set.
          if (result == "ok" && (action != "status" || flag)) {
            flow.setError(null)
          }
          trace.finish(result)
          val report = trace.toJson()
          // When this check on the report passes, the requested destination is used only if the
          // screen table contains it. Example: a requested "x" that is absent falls back to
          // trace.defaultDestination.
          if (u64.W(report)) {
            var value = requested.getValue() as String?
            if (value != null) {
              if (!((recorder.registry.screens as ScreenTable).entries.getValue() as Map<*, *>).containsKey(value)) {
                value = null
              }
              if (value != null) {
                destination = value
              }
            }
            flow.setDestination(destination)
          } else if (result == "ok" && action != "navigate") {
            flow.setDestination(null)
          } else if (result == "failure" && !y53.L(
                  "challenge_not_found", "phone_cooldown", "phone_operation_in_progress", "in_progress")
                  .contains(report.optString("server_code"))) {
            flow.setDestination(null)
          }
          // The trace is recorded before busy is cleared, so the flag drops only after publishing.
          recorder.record(trace)
          flow.setBusy(false)
        }

        // The status starts as "failure" and is carried in slot across the suspension. A thrown
        // Exception therefore still completes with "failure".
        var status: String
        if (j != 0) {
          if (j != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          status = slot as String
        } else {
          u64.j0(o)
          status = "failure"
        }
        var failure: Exception? = null
        try {
          val outcome: Any?
          if (j != 0) {
            u64.j0(o)
            outcome = o
          } else {
            ChallengeFlow.prepare(flow)
            // Stored before suspending so the label-1 resume can restore the status.
            slot = "failure"
            label = 1
            outcome = (fourth as jz0).f(trace, this)
            if (outcome === suspended) {
              return suspended
            }
          }
          status = outcome as String
        } catch (e: CancellationException) {
          status = "cancelled"
          complete(status)
          throw e
        } catch (e: Exception) {
          failure = e
        } catch (e: Throwable) {
          complete(status)
          throw e
        }
        if (failure == null) {
          complete(status)
          return unit
        }
        val error: Exception = failure
        try {
          run recovery@{
            trace.recordError(error)
            // A SyncException only marks resyncNeeded. It skips the status mapping, but its
            // message is still described below.
            if (error is SyncException) {
              flow.resyncNeeded = true
              return@recovery
            }
            val serverError = error as? ChallengeServerException
            val code = serverError?.code
            // Maps the server's error code to the status stored with the challenge.
            val recoveredStatus: String? = when (code) {
              "send_unknown", "attempts_exhausted", "verify_unknown", "send_failed", "account_inactive" -> code
              "phone_operation_in_progress" -> "in_progress"
              "challenge_expired" -> "expired"
              "challenge_consumed" -> "consumed"
              "invalid_code" -> "sent"
              "challenge_superseded" -> "superseded"
              "phone_cooldown" -> "limited"
              "challenge_not_found" -> "not_found"
              else -> "recover"
            }
            val record = flow.storedChallenge()
            if (record != null) {
              try {
                // "not_found" forces a 0 cooldown; other server errors use retryAfter. A null
                // cooldown writes the record back with only the status and reset fields changed.
                val cooldown: Number? = if (recoveredStatus == "not_found") {
                  0L
                } else if (serverError != null) {
                  serverError.retryAfter
                } else {
                  null
                }
                flow.storeChallenge(ChallengeRecord.copyWith(
                    if (cooldown != null) flow.applyCooldown(record, cooldown.toLong()) else record,
                    null, recoveredStatus, 0L, 0L, 0, 0L, false, false, 0L, 2039))
              } catch (e: Exception) {
                flow.resyncNeeded = true
                trace.addTag("recovery_write_failed")
                trace.recordError(e)
              }
            }
          }
          // A null message leaves any existing error text as it is.
          val message = ErrorTexts.describe(error, action)
          if (message != null) {
            flow.setError(message)
          }
        } catch (e: Throwable) {
          complete(status)
          throw e
        }
        complete(status)
        return unit
      }
      else -> {
        // Resume points: label 1 follows the wait, 2 the layout wait, 3 the scroll to the next
        // item, 4 the item lookup, 5 the instant scroll and 6 the animated scroll.
        val targetIndex = third as dg3
        val instantScroll = second as ny1
        val listState = first as ki1
        var found: Any? = null
        run compute@{
          run findItem@{
            run checkItem@{
              when (label) {
                0 -> {
                  u64.j0(o)
                  // With flag false, instantScroll is set to true, but the check below then ends
                  // the body anyway.
                  if (!flag) {
                    instantScroll.setValue(true)
                  }
                  // Work continues only when flag is set, the target index is non-negative and the
                  // suppressed state is false.
                  if (flag && (targetIndex.getValue() as Number).toInt() >= 0 &&
                      !((fourth as ny1).getValue() as Boolean)) {
                    // The wait is 0 when instantScroll is true or the deadline has passed.
                    // Example: an endTime 300 after now gives 300, while Long.MAX_VALUE ends the
                    // body without scrolling.
                    var wait = 0L
                    if (!(instantScroll.getValue() as Boolean)) {
                      val deadline = slot as Deadline
                      val elapsedRealtime = SystemClock.elapsedRealtime()
                      val endTime = deadline.endTime
                      if (endTime == Long.MAX_VALUE) {
                        wait = Long.MAX_VALUE
                      } else {
                        val remaining = endTime - elapsedRealtime
                        if (remaining >= 0L) {
                          wait = remaining
                        }
                      }
                    }
                    if (wait != Long.MAX_VALUE) {
                      label = 1
                      if (e44.E(wait, this) === suspended) {
                        return suspended
                      }
                    } else {
                      return unit
                    }
                  } else {
                    return unit
                  }
                }
                1 -> u64.j0(o)
                2 -> {
                  u64.j0(o)
                  return@checkItem
                }
                3 -> {
                  u64.j0(o)
                  return@findItem
                }
                4 -> {
                  u64.j0(o)
                  found = o
                  return@compute
                }
                5 -> {
                  u64.j0(o)
                  instantScroll.setValue(false)
                  return unit
                }
                6 -> {
                  u64.j0(o)
                  return unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
              }
              val layoutReady = u64.i0(LayoutSnapshot(5, listState))
              val predicate = LayoutPredicate(2, 1, null)
              label = 2
              if (wr.x(layoutReady, predicate, this) === suspended) {
                return suspended
              }
            }
            // Only jump to the item after the target when it is not laid out yet.
            val visibleItems = listState.h().k
            run scrollToItem@{
              if (!(visibleItems as Collection<*>).isEmpty()) {
                val iterator = (visibleItems as Iterable<*>).iterator()
                do {
                  if (!iterator.hasNext()) {
                    return@scrollToItem
                  }
                } while ((iterator.next() as di1).a != (targetIndex.getValue() as Number).toInt() + 1)
                return@findItem
              }
            }
            val nextIndex = (targetIndex.getValue() as Number).toInt() + 1
            label = 3
            if (listState.k(nextIndex, 0, this) === suspended) {
              return suspended
            }
          }
          val itemShown = u64.i0(ItemSnapshot(23, listState, targetIndex))
          val predicate = ItemPredicate(2, 10, null)
          label = 4
          found = wr.x(itemShown, predicate, this)
          if (found === suspended) {
            return suspended
          }
        }
        // The lookup at label 4 must produce an item; a null result throws here.
        checkNotNull(found)
        val item = found as di1
        val layoutInfo = listState.h()
        // delta is the item centre minus the viewport centre. Example: l 0 and m 1000 give 500,
        // then itemStart 700 with n 200 gives 100 + 700 - 500 = 300.
        val viewportCenter = (layoutInfo.l + layoutInfo.m) / 2.0f
        val itemStart = item.m.toFloat()
        val delta = item.n / 2.0f + itemStart - viewportCenter
        // When instantScroll is false, the scroll is animated with 350 and ends at label 6. When
        // it is true, the immediate call runs and the flag is reset to false afterwards.
        if (!(instantScroll.getValue() as Boolean)) {
          val spec = jc1.T(350, 2, pr3.a)
          label = 6
          if (i64.v(listState, delta, spec, this) === suspended) {
            return suspended
          }
          return unit
        }
        label = 5
        if (i64.f0(listState, delta, this) === suspended) {
          return suspended
        }
        instantScroll.setValue(false)
        return unit
      }
    }
  }
}
