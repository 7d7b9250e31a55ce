/*
 * Task that discards skipBytes from the source buffer, resets the stream on the connection's
 * writer with code 9, and removes the stream id from activeStreams. IOExceptions are swallowed,
 * and compute returns -1 in every case.
 */
package unnamed;

import java.io.IOException;

public final class StreamReleaseTask extends NamedLongSource {
   public final Connection owner2;
   public final int streamId;
   public final Buffer3 source;
   public final int skipBytes;

   public StreamReleaseTask(String name, Connection owner2, int streamId, Buffer3 source, int skipBytes, boolean flag) {
      super(name, true);
      this.owner2 = owner2;
      this.streamId = streamId;
      this.source = source;
      this.skipBytes = skipBytes;
   }

   public final long compute() {
      try{
           // keeps the IOException handler below legal
           if (false) {
              throw (IOException) null;
           }
           this.source.skip(this.skipBytes);
           this.owner2.streamWriter.resetStream(this.streamId, 9);
         // activeStreams is changed only while holding the lock on the connection object.
         synchronized(this.owner2){
            this.owner2.activeStreams.remove(this.streamId);
         }
      }
      catch(IOException e){
      }
      return -1L;
   }
}
