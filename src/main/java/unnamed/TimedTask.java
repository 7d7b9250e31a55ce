/*
 * Base for a task that runs at a deadline in nanoseconds and lives in a heap-ordered queue. Tasks
 * are ordered by deadline. scheduleOn locks the task and then the queue, raises the deadline to
 * the queue's time floor, and adds the task unless the loop has completed or the task was removed.
 * removeFromHeap detaches the task from its queue and marks it removed permanently, after which
 * setHeap throws and scheduleOn returns 2.
 */
package unnamed;

public abstract class TimedTask implements Runnable, Comparable, Removable {
   /**
    * Holds the owning queue, or the shared removed marker once removeFromHeap has run; it is
    * volatile so that reads outside the lock see the latest value.
    */
   private volatile Object _heap;
   public long deadlineNanos;
   public int heapIndex;

   public TimedTask(long deadlineNanos) {
      this.deadlineNanos = deadlineNanos;
      // -1 marks a task that has no position in a heap.
      this.heapIndex = -1;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Delayed[nanos=");
      builder.append(this.deadlineNanos);
      builder.append(']');
      return builder.toString();
   }

   public final int compareTo(Object other) {
      // Uses the sign of the difference rather than comparing the raw values, so ordering stays
      // correct across long overflow provided the two deadlines are less than Long.MAX_VALUE
      // apart.
      long diff = this.deadlineNanos - ((TimedTask)other).deadlineNanos;
      byte order;
      if (diff > 0L) {
         order = 1;
      } else if (diff < 0L) {
         order = -1;
      } else {
         order = 0;
      }

      return order;
   }

   @Override
   public final void removeFromHeap() {
      synchronized(this) {
         Object heap = this._heap;
         Object removed = SharedMathUtils.REMOVED_TASK_STATE;
         if (heap != removed) {
            TaskHeap queue;
            if (heap instanceof TimedHolder) {
               queue = (TimedHolder)heap;
            } else {
               queue = null;
            }

            if (queue != null) {
               synchronized(queue) {
                  Object current = this._heap;
                  // The holder is read again under the queue lock so that removeAt runs only if
                  // the task still belongs to a heap.
                  if ((current instanceof TaskHeap ? (TaskHeap)current : null) != null) {
                     queue.removeAt(this.heapIndex);
                  }
               }
            }

            // Marking the task removed, even when it had no queue, makes any later scheduleOn
            // return 2 and setHeap throw.
            this._heap = removed;
         }
      }
   }

   // Returns 0 when scheduled, 1 when the loop has completed, 2 when this task was already removed.
   public final int scheduleOn(long now, TimedHolder queue, HeapGate loop) {
      synchronized(this) {
         if (this._heap != SharedMathUtils.REMOVED_TASK_STATE) {
            synchronized(queue) {
               TimedTask[] tasks = queue.tasks;
               TimedTask first;
               if (tasks != null) {
                  first = tasks[0];
               } else {
                  first = null;
               }

               // Zero means the loop has not completed; otherwise nothing is added and 1 is
               // returned.
               if (HeapGate.completedUpdater.get(loop) == 0) {
                  if (first == null) {
                     queue.timeNow = now;
                  } else {
                     long firstDeadline = first.deadlineNanos;
                     // If the earliest queued deadline lies before now, the floor can move up only
                     // as far as that deadline.
                     if (firstDeadline - now < 0L) {
                        now = firstDeadline;
                     }

                     // The queue's time floor only ever moves forward.
                     if (now - queue.timeNow > 0L) {
                        queue.timeNow = now;
                     }
                  }

                  long deadline = this.deadlineNanos;
                  long minTime = queue.timeNow;
                  // Example: with a floor of 1000, a deadline of 900 is raised to 1000, so a late
                  // task never sorts ahead of the floor.
                  if (deadline - minTime < 0L) {
                     this.deadlineNanos = minTime;
                  }

                  queue.addTask(this);
                  return 0;
               }

               return 1;
            }
         }
      }

      return 2;
   }

   public final void setHeap(TimedHolder queue) {
      if (this._heap == SharedMathUtils.REMOVED_TASK_STATE) {
         throw new IllegalArgumentException("Failed requirement.");
      } else {
         this._heap = queue;
      }
   }
}
