/*
 * Builds the fetch result for a local file: the file's path is wrapped in a FileSource with
 * default options, a MIME type is looked up from the name's extension, and the result is tagged as
 * coming from disk. It returns the result directly without suspending.
 */
package unnamed;

import android.webkit.MimeTypeMap;

import java.io.File;

public final class DiskFileFetcher implements Fetcher {
    public final File file;

    public DiskFileFetcher(File file) {
        this.file = file;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        String separator = FilePath.DIRECTORY_SEPARATOR;
        File file = this.file;
        FilePath path = FileSystems.toPath(file);
        FileOptions options = ScopeFactory.DEFAULT_OPTIONS;
        FileSource src = new FileSource(path, options, null, null);
        MimeTypeMap instance = MimeTypeMap.getSingleton();
        String name = file.getName();
        ComposeHelpers.checkExpressionNotNull("getName(...)", name);
        // The text after the last dot is the extension, so "clip.mp3" gives "mp3" and a name
        // without a dot gives ""; MimeTypeMap returns null for unknown extensions, so contentType
        // may be null.
        String contentType = instance.getMimeTypeFromExtension(StringUtils.substringAfterLast(name, '.', ""));
        SourceType sourceType = SourceType.DISK;
        return new ServerRequest(src, contentType, sourceType);
    }
}
