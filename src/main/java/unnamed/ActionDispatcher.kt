/*
 * Runs one of many small actions chosen by the integer kind, reading payload as a different type
 * in each branch. Every branch casts payload to the type it needs, so kind and payload must be
 * created as a matching pair or invoke throws ClassCastException. The branches range from
 * returning a value or wrapping the payload, through side effects on UI nodes, stores and scroll
 * or popup state, to a classpath scan that indexes zip archives. No state is kept beyond the two
 * constructor values.
 */
package unnamed

import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import javax.net.ssl.SSLPeerUnverifiedException

class ActionDispatcher(
    val kind: Int,
    val payload: Any?,
) : LambdaBase(0), Action {

    /**
     * Wraps another action as kind 9; the argument must also be a LambdaBase or the cast here
     * throws.
     */
    constructor(action: Action) : this(9, action as LambdaBase)

    /**
     * The result type depends on the branch: Unit for pure side effects, a Boolean for the checks
     * in kinds 2 and 16, or the computed object.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            UiHelpers.cancelScope((payload as ViewScopeBinder).scope, null)
            Unit
        }
        1 -> Unit
        // True only when both the current transition value and the pending state are PostExit.
        2 -> {
            val service = payload as ExitState
            val r1 = service.transition.current() == ExitMode.PostExit
            r1 && service.pendingState.value == ExitMode.PostExit
        }
        3 -> (payload as Action).invoke()
        4 -> payload as Source
        5 -> {
            val composeView = (payload as ViewProvider).view
            // When Flags.same reports true for these arguments the view's bounds are used;
            // otherwise an OffsetRect is built from sizeOf(0L) converted to pixels with the view's
            // display scale.
            if (Flags.same(0L, 0L)) UiHelpers.viewBounds(composeView)
            else {
                val config = DisplayScale.forContext(composeView.context)
                val w = LayoutHelper.sizeOf(0L)
                OffsetRect(0L, config.toPixels(w))
            }
        }
        6 -> SceneWrapper(payload as SceneNode)
        7 -> {
            (payload as NodeHandler).handle()
            Unit
        }
        8 -> payload as List<*>
        // A peer-verification failure while producing the list turns into the empty list, while
        // any other exception still propagates.
        9 -> try {
            ((payload as LambdaBase) as Action).invoke() as List<*>
        } catch (error: SSLPeerUnverifiedException) {
            EmptyLists.EMPTY
        }
        10 -> ((payload as ViewRef).target as View).context.getSystemService("input_method") as InputMethodManager
        // Marks measurement pending on the node's measure scope and, when a lookahead delegate
        // exists, on it too.
        11 -> {
            val s = payload as UiNode
            s.layoutDelegate.apply {
                measureScope.measurePending = true
                lookaheadDelegate?.let { it.measurePending = true }
            }
            Unit
        }
        12 -> {
            val managed = payload as ManagedNode
            // The pending task is disposed only when enabledState holds false; that value must be
            // a Boolean or the cast throws.
            if (!(managed.enabledState.value as Boolean)) managed.pendingTask?.dispose()
            Unit
        }
        13 -> {
            val storeHolder = payload as StoreHolder
            val store = storeHolder.container.store as ManagedStore
            // A detached store is left alone; otherwise re-entering it is reported through
            // Diagnostics.fail before enter runs again.
            if (!store.detached) {
                if (store.entered) Diagnostics.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                store.enter()
                store.entered = true
            }
            Unit
        }
        14 -> (payload as ScrollDispatcher).scope
        15 -> (payload as ScrollNode).resolveParent()
        16 -> {
            val h = payload as PopupHost
            val current = PopupHost.anchorOf(h).let { if (it != null && it.isAttached) it else null }
            // True only when the anchor exists, is attached and the popup content size is known.
            current != null && h.popupContentSize != null
        }
        17 -> {
            val dispatcher = payload as PositionDispatcher
            // Clearing the request before dispatching means a new request set during dispatch is
            // kept, not wiped afterwards.
            dispatcher.pendingRequest = null
            Trace.beginSection("OnPositionedDispatch")
            // endSection sits in finally so the trace section is closed even when dispatch throws.
            try {
                dispatcher.dispatch()
            } finally {
                Trace.endSection()
            }
            Unit
        }
        // Returns the class loader's directory roots first, then one archive entry per jar that
        // holds a manifest, each paired with its root path.
        18 -> {
            val task = payload as ClassLoaderTask
            val classLoader = task.classLoader
            val resourceSource = task.fileSystem
            // getResources("") lists classpath roots; only file URLs become directory paths, and
            // any other protocol is dropped.
            val packageSources = Collections.list(classLoader.getResources(""))
                .mapNotNull { url ->
                    val uri = url.takeIf { it.protocol == "file" }?.toURI()
                    uri?.let { JsonPair(resourceSource, FileSystems.toPath(File(it))) }
                }
            val jarSources = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))
                .mapNotNull { resource ->
                    val uriString = resource.toString()
                    // For a URL like jar:file:/a.jar!/META-INF/MANIFEST.MF, the search for "!"
                    // starts at index 6 and substring(4, bang) gives file:/a.jar, the jar file's
                    // own URI.
                    if (!uriString.startsWith("jar:file:")) return@mapNotNull null
                    val bangIndex = uriString.indexOf("!", 6)
                    if (bangIndex == -1) return@mapNotNull null
                    val fileUri = URI.create(uriString.substring(4, bangIndex))
                    val path = FileSystems.toPath(File(fileUri))
                    // The handle opened here is closed on both exit paths below.
                    val zipPath = resourceSource.openReadOnly(path)
                    val archive = try {
                        // 22 bytes is the end record's size with no comment; a shorter file cannot
                        // hold one.
                        val endOfCentralDirectoryLocation = zipPath.size() - 22L
                        if (endOfCentralDirectoryLocation < 0L) throw IOException("not a zip: size=" + zipPath.size())
                        // The backward search stops 65536 bytes before the first candidate, the
                        // most a comment can push the record back, floored at 0; for a 100-byte
                        // file it runs from 78 down to 0.
                        val earliestEndOfCentralDirectoryLocation = maxOf(endOfCentralDirectoryLocation - 65536L, 0L)
                        var diskId = 0
                        var diskIdWithCentralDirectory = 0
                        var entryCountOnDisk = 0L
                        var entryCount = 0L
                        var commentLength = 0
                        var location = endOfCentralDirectoryLocation
                        // end of central directory 시그니처를 파일 끝에서부터 역방향으로 탐색
                        var endOfCentralDirectoryBuffer = Sources.buffered(zipPath.source(location))
                        while (true) {
                            try {
                                // Each candidate position gets a fresh buffer; on a signature
                                // match the four unsigned 16-bit disk and count fields are read,
                                // masked to 0..65535.
                                if (endOfCentralDirectoryBuffer.readIntLe() == 101010256) {
                                    diskId = endOfCentralDirectoryBuffer.readShortLe().toInt() and 0xffff
                                    diskIdWithCentralDirectory = endOfCentralDirectoryBuffer.readShortLe().toInt() and 0xffff
                                    entryCountOnDisk = (endOfCentralDirectoryBuffer.readShortLe().toInt() and 0xffff).toLong()
                                    entryCount = (endOfCentralDirectoryBuffer.readShortLe().toInt() and 0xffff).toLong()
                                    break
                                }
                            } catch (error: Throwable) {
                                endOfCentralDirectoryBuffer.close()
                                throw error
                            }
                            // No match: close this buffer, step back one byte and retry until the
                            // lower limit, where the search fails with IOException.
                            endOfCentralDirectoryBuffer.close()
                            location -= 1L
                            if (location < earliestEndOfCentralDirectoryLocation) throw IOException("not a zip: end of central directory signature not found")
                            endOfCentralDirectoryBuffer = Sources.buffered(zipPath.source(location))
                        }
                        var eocd = try {
                            // Multi-disk archives are rejected; the per-disk count must equal the
                            // total and both disk numbers must be 0.
                            if (entryCountOnDisk != entryCount || diskId != 0 || diskIdWithCentralDirectory != 0) throw IOException("unsupported zip: spanned")
                            // Skips the 4-byte central directory size; the offset that follows is
                            // read unsigned through the 32-bit mask.
                            endOfCentralDirectoryBuffer.skip(4L)
                            val centralDirectoryOffset = endOfCentralDirectoryBuffer.readIntLe().toLong() and 0xffffffffL
                            commentLength = endOfCentralDirectoryBuffer.readShortLe().toInt() and 0xffff
                            val record = EocdRecord(commentLength, entryCountOnDisk, centralDirectoryOffset)
                            // Reading the comment only consumes it; the record already holds its
                            // length.
                            endOfCentralDirectoryBuffer.readString(commentLength)
                            record
                        } catch (error: Throwable) {
                            endOfCentralDirectoryBuffer.close()
                            throw error
                        }
                        endOfCentralDirectoryBuffer.close()
                        // A zip64 locator, if present, sits 20 bytes before the end record; when
                        // found its record replaces eocd's count and offset while keeping the
                        // comment length.
                        val locatorLocation = location - 20L
                        if (locatorLocation > 0L) {
                            Sources.buffered(zipPath.source(locatorLocation)).use { locator ->
                                if (locator.readIntLe() == 117853008) {
                                    val diskWithZip64EocdLocation = locator.readIntLe()
                                    val zip64EocdLocation = locator.readLongLe()
                                    val numberOfDisks = locator.readIntLe()
                                    // Only single-disk zip64 archives are accepted.
                                    if (numberOfDisks != 1 || diskWithZip64EocdLocation != 0) throw IOException("unsupported zip: spanned")
                                    Sources.buffered(zipPath.source(zip64EocdLocation)).use { zip64Eocd ->
                                        val sig = zip64Eocd.readIntLe()
                                        if (sig != 101075792) throw IOException("bad zip: expected " + ZipFormat.hex(101075792) + " but was " + ZipFormat.hex(sig))
                                        // The first skip passes the record size and version
                                        // fields; the second, below, passes the central directory
                                        // size, leaving the 64-bit directory offset next.
                                        zip64Eocd.skip(12L)
                                        val diskNumber = zip64Eocd.readIntLe()
                                        val diskWithCentralDirStart = zip64Eocd.readIntLe()
                                        val entryCount64 = zip64Eocd.readLongLe()
                                        // The on-disk and total entry counts must match, as in the
                                        // 32-bit check.
                                        if (entryCount64 != zip64Eocd.readLongLe() || diskNumber != 0 || diskWithCentralDirStart != 0) throw IOException("unsupported zip: spanned")
                                        zip64Eocd.skip(8L)
                                        eocd = EocdRecord(commentLength, entryCount64, zip64Eocd.readLongLe())
                                    }
                                }
                            }
                        }
                        val entries = mutableListOf<JarEntryLocation>()
                        // Reads exactly entryCount records in sequence from the directory offset;
                        // a truncated directory throws from the reads.
                        Sources.buffered(zipPath.source(eocd.centralDirectoryOffset)).use { observable ->
                            var index = 0L
                            while (index < eocd.entryCount) {
                                val entry = ZipFormat.readEntry(observable)
                                // Every local header must lie before the central directory; one at
                                // or past it makes the archive invalid.
                                if (entry.localHeaderOffset >= eocd.centralDirectoryOffset) throw IOException("bad zip: local file header offset >= central directory offset")
                                // Entries are still read and checked when not kept, so the stream
                                // stays aligned on the next record.
                                if (ResourcePaths.isKept(entry.path)) entries.add(entry)
                                index++
                            }
                        }
                        val entryMap = ZipFormat.buildIndex(entries)
                        ZipArchive(path, resourceSource, entryMap)
                    } catch (error: Throwable) {
                        // A close failure after an error is attached as suppressed so the original
                        // error is the one thrown.
                        try {
                            zipPath.close()
                        } catch (closeError: Throwable) {
                            error.addSuppressed(closeError)
                        }
                        throw error
                    }
                    // After a successful read the handle is closed, and close errors are dropped
                    // since the index is already built.
                    try {
                        zipPath.close()
                    } catch (ignored: Throwable) {
                        // 읽기가 끝난 뒤의 close 실패는 무시
                    }
                    JsonPair(archive, ClassLoaderTask.root)
                }
            packageSources + jarSources
        }
        19 -> {
            // Work happens only when the owner's version differs from the state's lastVersion.
            val state = (payload as SnapshotSupplier).get()
            val owner = state.node
            val currentOwnerId = ((owner.ownerHolder() as OwnerHolder).content as VersionedOwner).version
            if (state.lastVersion != currentOwnerId) {
                val nodeMap = state.nodeMap
                val values = nodeMap.values
                val metadata = nodeMap.metadata
                val last = metadata.size - 2
                if (last >= 0) {
                    var index = 0
                    // 사용 중인 slot의 ManagedNode를 모두 invalidated로 표시
                    while (true) {
                        var word = metadata[index]
                        // The same word test as in emitOccupied: words where it matches hold no
                        // occupied slot and are skipped.
                        if ((word.inv() shl 7) and word and -9187201950435737472L != -9187201950435737472L) {
                            // For index < last, (index - last).inv() is non-negative and the shift
                            // gives 0, so 8 slots; at index == last it is -1, giving 1 and so 7
                            // slots, after which the loop ends.
                            val count = 8 - ((index - last).inv() ushr 31)
                            for (slot in 0 until count) {
                                // A low byte below 128 marks an occupied slot; its value sits at
                                // element index index * 8 + slot.
                                if ((word and 0xFFL) < 128L) {
                                    (values[(index shl 3) + slot] as ManagedNode).invalidated = true
                                }
                                word = word shr 8
                            }
                            if (count != 8) break
                        }
                        if (index == last) break
                        index++
                    }
                }
                // With a lookahead root, a lookahead update is requested unless one is already
                // pending; otherwise a normal update is requested unless the owner is already
                // updating.
                if (owner.lookaheadRoot != null) {
                    if (!owner.layoutDelegate.lookaheadPending) UiNode.requestLookaheadUpdate(owner, false, 7)
                } else if (!owner.isUpdating()) {
                    UiNode.requestUpdate(owner, false, 7)
                }
            }
            Unit
        }
        // Each call builds a new input connection on the held view.
        20 -> BaseInputConnection((payload as ViewHolderCore).view, false)
        else -> {
            (payload as UnitStateHolder).trigger.value = Unit
            // Any kind outside 0..20 reaches here, so such a dispatcher needs a UnitStateHolder
            // payload; it writes Unit into trigger.
            Unit
        }
    }
}
