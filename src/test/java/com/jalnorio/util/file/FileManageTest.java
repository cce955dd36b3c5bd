/*
 * Exercises the FileManage from FileManageFactory against files in a per-test temporary folder. It
 * covers zipping, both unzip styles, overwrite handling, entries that escape the target folder,
 * copying, deletion, size text, directory listings, and reading and writing with charsets. Helpers
 * build paths under the folder and write UTF-8 files after creating their parents. Reference
 * archives are built with java.util.zip, so the unzip methods read archives they did not produce.
 */
package com.jalnorio.util.file;

import static org.junit.Assert.*;

import com.jalnorio.util.Exception.FileManageException;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.management.ManagementFactory;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipOutputStream;

import org.apache.tools.zip.ZipFile;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileManageTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private final FileManage fm = FileManageFactory.creat();

	private String path(String name) {
		return new File(tmp.getRoot(), name).getPath();
	}

	private String write(String name, String content) throws Exception {
		// Parent directories are created here before writeFile runs.
		new File(path(name)).getParentFile().mkdirs();
		fm.writeFile(path(name), content, "UTF-8");
		return path(name);
	}

	/** Archive made with java.util.zip: pairs of entry name and content. */
	private String archive(String name, String... entries) throws Exception {
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(path(name)));
		// entries alternates name and content, so it must have an even length.
		for (int i = 0; i < entries.length; i += 2) {
			out.putNextEntry(new java.util.zip.ZipEntry(entries[i]));
			out.write(entries[i + 1].getBytes("UTF-8"));
		}
		out.close();
		return path(name);
	}

	private long openFiles() {
		// Counts this JVM's open file descriptors. The cast needs the com.sun Unix bean and throws
		// ClassCastException on JVMs that lack it.
		return ((com.sun.management.UnixOperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean())
				.getOpenFileDescriptorCount();
	}

	@Test
	public void zipThenUnzipWithOverwriteFlag() throws Exception {
		write("src/a.txt", "A");
		write("src/sub/b.txt", "B");
		fm.zip(path("src"), path("dir.zip"));
		// Entry paths are returned relative to the target folder and use the platform separator.
		List files = fm.unzip(path("dir.zip"), path("out"), true);
		assertTrue(files.containsAll(Arrays.asList("a.txt", "sub" + File.separator + "b.txt")));
		assertEquals("A", fm.readFile(path("out/a.txt"), false));
		assertEquals("B", fm.readFile(path("out/sub/b.txt"), false));

		fm.zip(write("one.txt", "new"), path("one.zip"));
		write("out/one.txt", "old");
		// With overwrite off, an existing file keeps its content but its entry is still listed.
		assertEquals(Arrays.asList("one.txt"), fm.unzip(path("one.zip"), path("out"), false));
		assertEquals("old", fm.readFile(path("out/one.txt"), false));
		// The descriptor count must be the same before and after an overwriting unzip, which shows
		// that the archive and entry streams were closed.
		long open = openFiles();
		fm.unzip(path("one.zip"), path("out"), true);
		assertEquals(open, openFiles());
		assertEquals("new", fm.readFile(path("out/one.txt"), false));

		try {
			fm.zip(path("missing"), path("x.zip"));
			fail();
		} catch (FileManageException expected) {
		}
		try {
			fm.unzip(path("missing.zip"), path("out"), true);
			fail();
		} catch (FileManageException expected) {
		}
	}

	@Test
	public void zipStoresChineseNamesInGbk() throws Exception {
		fm.zip(write("报告.txt", "r"), path("cn.zip"));
		// Ant's ZipFile opened with gbk finds the entry only if the name bytes were written in
		// GBK.
		ZipFile zip = new ZipFile(path("cn.zip"), "gbk");
		assertNotNull(zip.getEntry("报告.txt"));
		zip.close();
	}

	@Test
	public void unZipAndUnZipWithName() throws Exception {
		String zip = archive("p.zip", "a.JPG", "img", "d/x.txt", "x");
		fm.unZip(zip, path("u1"));
		assertEquals("img", fm.readFile(path("u1/a.JPG"), false));
		assertEquals("x", fm.readFile(path("u1/d/x.txt"), false));

		// unZipWithName lowercases 'a.JPG' to 'a.jpg' and returns only that name, although d/x.txt
		// is extracted as well.
		assertEquals(Arrays.asList("a.jpg"), fm.unZipWithName(zip, path("u2")));
		assertEquals("img", fm.readFile(path("u2/a.jpg"), false));
		assertEquals("x", fm.readFile(path("u2/d/x.txt"), false));

		try {
			fm.unZip(path("missing.zip"), path("u3"));
			fail();
		} catch (FileManageException expected) {
		}
		try {
			fm.unZipWithName(path("missing.zip"), path("u3"));
			fail();
		} catch (FileManageException expected) {
		}
	}

	@Test
	public void unzipRefusesEntriesThatClimbOut() throws Exception {
		// '../evil.txt' would land beside target in the temporary root, so unzip must throw and
		// write nothing there.
		String zip = archive("evil.zip", "../evil.txt", "bad");
		try {
			fm.unzip(zip, path("target"), true);
			fail();
		} catch (FileManageException expected) {
		}
		assertFalse(fm.isExist(path("evil.txt")));
	}

	@Test
	public void copyAndDelete() throws Exception {
		write("src/a.txt", "A");
		write("src/sub/b.txt", "B");
		// copy takes a parent folder, a child name in it and a destination. A directory's contents
		// go straight into the destination, while a single file keeps its name inside the
		// destination.
		fm.copy(tmp.getRoot().getPath(), "src", path("copy"));
		assertEquals("B", fm.readFile(path("copy/sub/b.txt"), false));
		fm.copy(path("src"), "a.txt", path("single"));
		assertEquals("A", fm.readFile(path("single/a.txt"), false));
		try {
			fm.copy(path("src"), "none.txt", path("single"));
			fail();
		} catch (FileManageException expected) {
		}

		fm.delete(path("src"));
		assertFalse(fm.isExist(path("src")));
		try {
			// Deleting a path that no longer exists must throw.
			fm.delete(path("src"));
			fail();
		} catch (FileManageException expected) {
		}
	}

	@Test
	public void sizeAndTree() throws Exception {
		write("t/small.txt", "12345");
		// This writes 2048 'k' characters, one byte each in UTF-8, which getSize prints as '2KB'.
		write("t/kb/k.txt", new String(new char[2048]).replace('\0', 'k'));
		// 1536 KiB of 'm' plus 2053 bytes gives 1,574,917 bytes for t. getSize prints this as
		// '1MB', so sizes are cut down to whole units rather than rounded.
		write("t/mb/m.txt", new String(new char[1536 * 1024]).replace('\0', 'm'));
		assertEquals("5B", fm.getSize(path("t/small.txt")));
		assertEquals("2KB", fm.getSize(path("t/kb")));
		assertEquals("1MB", fm.getSize(path("t")));
		assertEquals(path("t"), fm.parentDir(path("t/small.txt")));
		assertEquals(Arrays.asList("small.txt"), fm.getChildFiles(path("t")));
		List dirs = fm.getChildDirs(path("t"));
		assertTrue(dirs.size() == 2 && dirs.containsAll(Arrays.asList("kb", "mb")));

		// Both slash and backslash in the name act as separators, which gives t/a/b/c.
		fm.createDirectory(path("t"), "a/b\\c");
		assertTrue(new File(path("t/a/b/c")).isDirectory());
		// The time text starts with a space, followed by yyyy-MM-dd HH:mm:ss.
		assertTrue(fm.getModifiedTime(path("t/small.txt")).matches(" \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
	}

	@Test
	public void writeAndReadFile() throws Exception {
		fm.writeFile(path("gb.txt"), "中文\n第二行");
		// With the flag true, each line read back is preceded by a newline.
		assertEquals("\n中文\n第二行", fm.readFile(path("gb.txt"), true, "gb2312"));
		fm.writeFile(path("plain.txt"), "a\nb");
		// With the flag false, lines are joined with no separator.
		assertEquals("ab", fm.readFile(path("plain.txt"), false));
		// A missing file yields 'CANNOT_READ ' plus the path instead of an exception.
		assertEquals("CANNOT_READ " + path("none.txt"), fm.readFile(path("none.txt"), true));
	}
}
