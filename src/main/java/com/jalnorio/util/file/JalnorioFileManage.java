/*
 * Implements FileManage over java.io for copying, deleting, sizing, zipping, extracting, reading
 * and writing text, and listing directory contents. Public methods take path strings, build File
 * objects and hand tree walks to private recursive helpers that visit each directory depth first.
 * Archives are written with this package's ZipOutputStream and ZipEntry and read with
 * org.apache.tools.zip.ZipFile. Each extraction method passes entry destinations through
 * checkEntryPath, which throws FileManageException when a resolved path leaves the target
 * directory. Most failures become FileManageException, but both readFile overloads return a marker
 * string and createDirectory only prints the stack trace. No state is kept between calls.
 */
package com.jalnorio.util.file;

import com.jalnorio.util.Exception.FileManageException;
import com.jalnorio.util.Exception.JalnorioUtilException;
import com.jalnorio.util.file.zip.ZipEntry;
import com.jalnorio.util.file.zip.ZipOutputStream;
import com.jalnorio.util.log.Log;
import com.jalnorio.util.string.StrManage;
import com.jalnorio.util.string.StrManageFactory;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipException;

import org.apache.tools.zip.ZipFile;

public class JalnorioFileManage implements FileManage {
	
	
	
	/**
	 * Resolves fromdirorfile against parentdir. A directory has its contents copied into
	 * targetdir; a file is copied into targetdir under its own name. Any failure, including one
	 * already wrapped by the helpers, is rewrapped with the cause's message appended.
	 */
	public void copy(String parentdir, String fromdirorfile, String targetdir)
			throws FileManageException {
		try{
		   File file = new File(parentdir,fromdirorfile); 
		   if(file.isDirectory()) copyDirectory(parentdir,fromdirorfile,targetdir);
		   else copyFile(file.getPath(),targetdir);
		}catch(Exception e){
			throw new FileManageException("拷贝过程发生错误！"+e.getMessage());
		}

	}

	/**
	 * A missing path is an error rather than a no-op. Directories are removed by deleteDirectory,
	 * so the whole tree goes.
	 */
	public void delete(String fileordir) throws FileManageException {
		try{
		File file = new File(fileordir);
		if(!file.exists()){
		throw new FileManageException("该文件或者目录不存在！");		
		}
		if (file.isFile()) {
			file.delete();
		} else if (file.isDirectory()) {
			deleteDirectory(file);
		}
	    }catch(IOException e){
	    	throw new FileManageException("删除文件或者目录过程发生错误！");
	    }
	}
	
	/**
	 * Deletes children before the directory itself, because File.delete cannot remove a non-empty
	 * directory. Subdirectories recurse, so removal runs bottom up.
	 */
	private void deleteDirectory(File directory) throws IOException {
		if (!directory.exists()) {
			throw new IOException("该目录不存在！");			
		}

		if (!directory.isDirectory()) {
			throw new IllegalArgumentException(directory + " is not a directory");
		}

		File[] files = directory.listFiles();
		for (int i = 0; i < files.length; i++) {
			File file = files[i];
			if (file.isFile()) {
				file.delete();
			} else if (file.isDirectory()) {
				deleteDirectory(file);
			}
		}

		directory.delete();
	}



	/**
	 * Picks the largest unit the size reaches. The division is on longs before rounding, so only
	 * whole units come out: 1,610,612,736 bytes divided by 1,073,741,824 is 1, giving "1GB", and
	 * 1536 bytes gives "1KB". Below 1024 the raw byte count is shown, e.g. "512B".
	 */
	public String getSize(String fileordir) throws FileManageException {
	try{	
		String flength = "";
		File file = new File(fileordir);
		long file_size = getSize(file);
		if (file_size >= 1024 * 1024 * 1024) {
			flength = Long.toString(Math.round(file_size / (1024 * 1024 * 1024)
					* 100)
					/ 100)
					+ "GB";
		} else if (file_size >= 1024 * 1024) {
			flength = Long.toString(Math.round(file_size / (1024 * 1024) * 100) / 100)
					+ "MB";
		} else if (file_size >= 1024) {
			flength = Long.toString(Math.round(file_size / (1024) * 100) / 100) + "KB";
		} else {
			flength = Long.toString(file_size) + "B";
		}
		return flength;
		}catch(Exception e){
			throw new FileManageException("取文件大小信息发生错误！");
		}
	}

	public boolean isExist(String fileordir) throws FileManageException {
		File file = new File(fileordir);
		return file.exists();			
	}

	/**
	 * A single file goes through zipFile. A directory is walked by zipDir with an empty base, so
	 * the archive root holds the folder's contents rather than the folder itself. A path that is
	 * neither file nor directory writes nothing.
	 */
	public void zip(String fileordir, String targetFile)
			throws FileManageException {
		File dir = new File(fileordir);
		if(!dir.exists()) throw new FileManageException("要压缩的目录或者文件不存在！");
		try{
			if(dir.isFile()) zipFile(fileordir,targetFile);
			else if(dir.isDirectory()) {
				ZipOutputStream zos 
				=new ZipOutputStream(new FileOutputStream(targetFile));
				// The same stream is threaded through the whole recursion and closed only here,
				// after every file has been added.
				zos = zipDir(fileordir,"",zos);
				zos.flush();
				zos.close(); 
			}
			
		}catch(Exception e){
			throw new FileManageException("压缩文件或者目录时发生错误!");
		}		
	}

	/**
	 * Sums file lengths recursively over the tree. A path that is neither a file nor a directory,
	 * such as a missing one, counts as 0.
	 */
	private long getSize(File fh) throws IOException {
		long size = 0;
		if (fh.isFile()) {
			size = fh.length();
		} else if (fh.isDirectory()) {
			String[] dirList = fh.list();
			for (int i = 0; i < dirList.length; i++) {
				File f = new File(fh, dirList[i]);
				if (f.isDirectory()) {
					size = size + getSize(f);
				} else {
					size = size + f.length();
				}
			}
			return size;
		} else {
			return size;
		}
		return size;
	}

	/**
	 * base is the entry path of dir inside the archive ("" for the folder being zipped), so files
	 * in subfolders keep their folder path.
	 */
	private ZipOutputStream zipDir(String dir, String base, ZipOutputStream zos)
			throws IOException, ZipException {
		File zipDir = new File(dir);
		// Only files get entries; a subdirectory adds nothing of its own, so a directory with no
		// files leaves no trace in the archive.
		String[] dirList = zipDir.list();
		byte[] readBuffer =  new byte[2156];
		int bytesIn = 0;

		// 循环读取该目录下的所有文件和目录
		for (int i = 0; i < dirList.length; i++) {
			Log.setDebug(dirList[i]);
			File f = new File(zipDir, dirList[i]);
			if (f.isDirectory()) {
				String filePath = f.getPath();

				// 递归调用
				zipDir(filePath, base + f.getName() + "/", zos);

				continue;
			}
			FileInputStream fis = new FileInputStream(f);
			// The entry name is base plus the file name, e.g. "sub/a.txt" for a file two levels
			// under the zipped folder.
			ZipEntry anEntry = new ZipEntry(base + f.getName(),"gbk");
			zos.putNextEntry(anEntry);			
			while ((bytesIn = fis.read(readBuffer)) != -1) {
				zos.write(readBuffer, 0, bytesIn);
			}
			fis.close();
		}
		return zos;

	}

	/**
	 * Produces an archive holding a single entry named after the file's own name, without any
	 * directory part.
	 */
	private void zipFile(String FileToZip, String targetfile)
			throws IOException, ZipException {

		byte[] readBuffer =  new byte[2156];
		int bytesIn = 0;

		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(
				targetfile));

		File file = new File(FileToZip);
		FileInputStream in = new FileInputStream(file);

		ZipEntry entry = new ZipEntry(file.getName(),"gbk");
		zip.putNextEntry(entry);

		while ((bytesIn = in.read(readBuffer)) != -1) {
			zip.write(readBuffer, 0, bytesIn);
		}

		in.close();
		zip.closeEntry();
		zip.flush();
		zip.close();

	}
	
	
	/**
	 * Copies the whole file into outputstream and reports failure as false instead of throwing. It
	 * leaves outputstream open; the caller owns and closes it.
	 */
	private boolean dumpFile(String sourceFile, OutputStream outputstream) {

		byte buffer[] = new byte[4096];
		int count;
		boolean success = true;

		try {

			// Create a new FileInputStream object to read from the specified
			// file
			FileInputStream input = new FileInputStream(sourceFile);

			while ((count = input.read(buffer)) != -1) {
				outputstream.write(buffer, 0, count);
			}

			input.close();

		} catch (Exception ex) {

			success = false;
		}

		return success;
	}
	
	
	/**
	 * Creates targetDir if needed and writes the copy as targetDir/filename, replacing any
	 * existing file. Setup errors are reported with a message naming the target path; a false
	 * result from dumpFile raises a separate error naming the source.
	 */
	private void copyFile(String sourceFile, String targetDir)
			throws FileManageException {

		boolean copied = true;
		Log.setDebug("copyFile()");
		Log.setDebug(sourceFile + "," + targetDir);
		File sfile = new File(sourceFile);

		String filename = sfile.getName();

		try {

			File tfileDir = new File(targetDir);
			if (!tfileDir.exists()) {
				tfileDir.mkdirs();
			}
			File tfile = new File(targetDir + File.separator + filename);
			if (!tfile.exists())
				tfile.createNewFile();

			FileOutputStream output = new FileOutputStream(targetDir
					+ File.separator + filename);
			Log.setDebug(sourceFile + "," + targetDir);
			copied = dumpFile(sourceFile, output);
			output.close();

		} catch (Exception ex) {

			copied = false;

			throw new FileManageException("（目录:"+targetDir+ File.separator + filename+"不存在)");
		}	    
		if (!copied) throw new FileManageException("拷贝文件" + sourceFile + "时发生错误！");
	    
		
	}
	
	
	/**
	 * Copies the contents of parentdir/fileordir into targetdir, recreating subfolders beneath it.
	 * For example copy("/p","src","/t") with /p/src/a.txt and /p/src/d/b.txt yields /t/a.txt and
	 * /t/d/b.txt.
	 */
	private void copyDirectory(String parentdir, String fileordir,
			String targetdir) throws FileManageException {
		Log.setInfo("copyDirectory()");
		try {
			File file = new File(parentdir,fileordir);
			File targetDirFile = new File(targetdir);
			File child = null;
			if (!targetDirFile.exists()) {
				targetDirFile.mkdirs();
			}
			String[] names = file.list();
			for (int i = 0; i < names.length; i++) {
				child = new File(file, names[i]);
				if (!child.isDirectory()) {
					Log.setDebug("!isDirectory");
					Log.setDebug(child.getPath());
					copyFile(child.getPath(), targetdir);					
				} else {
					Log.setDebug("isDirectory");
					Log.setDebug(child.getPath());
					// The child directory becomes the new source and targetdir/childname the new
					// destination, so the tree shape is mirrored.
					copyDirectory(file.getPath(), names[i], targetdir + File.separator + child.getName());
					
					}

			}
		} catch (Exception ex) {

			throw new FileManageException("复制目录出错!");
		}
	}
	
	

	/**
	 * Reads with the platform default charset. The separator is put before each line, so lines "a"
	 * and "b" give "\na\nb" with withNewline true and "ab" with it false. On any error the method
	 * returns "CANNOT_READ " plus the path instead of throwing.
	 */
	public String readFile(String path, boolean withNewline)
			throws FileManageException {
		StringBuffer content = new StringBuffer("");
		String lineSeparator = "";
		if (withNewline) {
			lineSeparator = "\n";
		}

		try {
			FileInputStream fileInputStream = new FileInputStream(path);
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					fileInputStream));
			String line;
			while ((line = reader.readLine()) != null) {
				content.append(lineSeparator + line);
			}
			reader.close();
			fileInputStream.close();

		} catch (Exception ex) {

			return "CANNOT_READ " + path;
		}
		return content.toString();
	}

    /**
     * Encodes the text as gb2312 and overwrites any existing file. Closing the writer also flushes
     * the buffered stream beneath it.
     */
    public void writeFile(String fileName, String fileContent) throws FileManageException {
        int BUFFER = 2048;
        try {
            FileOutputStream fos = new FileOutputStream(fileName);
            BufferedOutputStream dest = new BufferedOutputStream(fos, BUFFER);
            Writer outWriter = new OutputStreamWriter(dest, "gb2312");
            outWriter.write(fileContent);
            outWriter.flush();
            outWriter.close();
            dest.close();
            fos.close();
        } catch (Exception e) {
        	throw new FileManageException("write file error!");            
        }
    }
	
	/**
	 * Extracts every entry under targetdir. An existing destination is left untouched unless
	 * override is true. Entry names have "/" turned into the platform separator, so a trailing
	 * separator marks a directory entry. The returned list holds entry names whose destination is
	 * a file afterwards, so a skipped file that already existed is still listed.
	 */
	public List unzip(String zipfile, String targetdir, boolean override)
			throws IOException, FileManageException {

		String UnzipResult = "";
		String current_path = targetdir;
		List filenamelist = new ArrayList();

		if (!new File(zipfile).exists())
			throw new FileManageException("该压缩文件不存在!");
		ZipFile archive = new ZipFile(zipfile);
		try {
			byte[] buffer = new byte[16384];
			Enumeration e = archive.getEntries();
			while (e.hasMoreElements()) {
				org.apache.tools.zip.ZipEntry entry = (org.apache.tools.zip.ZipEntry) e.nextElement();
				String filename = entry.getName();
				filename = filename.replace('/', File.separatorChar);

				File destFile = new File(current_path, filename);
				// Runs before any directory or file is created for this entry, so an entry that
				// resolves outside targetdir stops extraction with nothing written for it.
				checkEntryPath(current_path, current_path + File.separatorChar + filename);

				if (destFile.exists() && !override) {
					// 未覆盖
					UnzipResult += "<br>..跳过 " + filename + " (存在同名文件或者目录).";
				}
				else if (!filename.endsWith(File.separator)) {

					// This part is a file. Create the directory structure first.
					String parent = destFile.getParent();
					// Parent folders are created first because archives may hold a file entry
					// without separate entries for its folders.
					if (parent != null) {
						File parentFile = new File(parent);
						if (!parentFile.exists())
							parentFile.mkdirs();
					}
					InputStream in = archive.getInputStream(entry);
					OutputStream out = new FileOutputStream(current_path
							+ File.separatorChar + filename);
					int count;
					while ((count = in.read(buffer)) != -1) {
						out.write(buffer, 0, count);
					}

					in.close();
					out.close();
				} else {
					// This part is a directory entry. Create the empty directory.
					destFile.mkdirs();
					UnzipResult += "<br>建立目录:" + filename;
				}

				File fList = new File(current_path + File.separatorChar + filename);
				if (fList.isFile()) {
					filenamelist.add(filename);
				}

			}
			return filenamelist;
		} finally {
			archive.close();
		}

	}

	/**
	 * Canonical paths resolve ".." and links before the comparison. The entry must equal the base
	 * or start with the base plus a separator. For example, base /data/out with entry
	 * /data/out/../x resolves to /data/x and is rejected, and the added separator keeps
	 * /data/outside from matching /data/out.
	 */
	private void checkEntryPath(String targetdir, String entryPath)
			throws IOException, FileManageException {
		String basePath = new File(targetdir + File.separator).getCanonicalPath();
		String entryCanonical = new File(entryPath).getCanonicalPath();
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		if (!entryCanonical.equals(basePath) && !entryCanonical.startsWith(prefix)) {
			throw new FileManageException("压缩文件中的条目路径超出目标目录: " + entryPath);
		}
	}
	
	/**
	 * Builds subDirectory one level at a time under directory, splitting on either slash kind. For
	 * example ("/t", "a\\b") creates /t/a and then /t/a/b. With an empty subDirectory only
	 * directory itself is created. Errors are printed and not rethrown.
	 */
	public void createDirectory(String directory, String subDirectory)
	throws FileManageException {
String dir[];
File fl = new File(directory);
try {
	if (subDirectory == "" && fl.exists() != true)
		fl.mkdirs();
	else if (subDirectory != "") {
		dir = subDirectory.replace('\\', '/').split("/");
		for (int i = 0; i < dir.length; i++) {
			// 逐级建立目录
			File subFile = new File(directory + File.separator + dir[i]);
			if (subFile.exists() == false)
				subFile.mkdirs();
			directory += File.separator + dir[i];
		}
	}
} catch (Exception e) {
	e.printStackTrace();
}
}
	
	/**
	 * Extracts entries under targetdir, creating folders as needed, and returns only the names of
	 * files at the archive root.
	 */
	public List unZipWithName (String zipfileName,String targetdir)throws IOException, FileManageException {
		List fileNameList = new ArrayList();
		ZipFile zipfile = null;
		try {
			zipfile = new ZipFile(zipfileName);
			createDirectory(targetdir, "");
			for (Enumeration e = zipfile.getEntries(); e.hasMoreElements();) {
				org.apache.tools.zip.ZipEntry entry = (org.apache.tools.zip.ZipEntry) e.nextElement();
				System.out.println("unziping " + entry.getName());
				if (entry.isDirectory()) {
					String name = entry.getName();
					// Drops the final character, the trailing "/" of a directory entry, before
					// building the folder path.
					name = name.substring(0, name.length() - 1);
					checkEntryPath(targetdir, targetdir + File.separator + name);
					File f = new File(targetdir + File.separator + name);
					f.mkdir();
					System.out.println("Create Directory：" + targetdir + File.separator + name);
				} else {
					String fileName = entry.getName();
					
					// Renames .jpeg, .JPEG and .JPG files to a lowercase .jpg extension, e.g.
					// "pics/a.JPEG" becomes "pics/a.jpg". The check runs before the path check, so
					// the new name is the one checked and written.
					if (fileName.indexOf(".jpeg") != -1 || fileName.indexOf(".JPEG") != -1 || fileName.indexOf(".JPG") != -1) {
						fileName = fileName.replace(fileName, fileName.substring(0, fileName.lastIndexOf("."))+".jpg");
					} 
					
					fileName = fileName.replace('\\','/');
					checkEntryPath(targetdir, targetdir + File.separator + fileName);
					
					// Names with a folder part get their folders created and are left out of the
					// returned list; only names without "/" are collected.
					if (fileName.indexOf("/") != -1) {
						createDirectory(targetdir, fileName.substring(0,fileName.lastIndexOf("/")));
						
					} else {
						fileNameList.add(fileName);
					}
					
					File f = new File(targetdir + File.separator + fileName);
					f.createNewFile();
					InputStream in = zipfile.getInputStream(entry);
					FileOutputStream out = new FileOutputStream(f);
					byte[] buffer = new byte[1024];
					int count;
					while ((count = in.read(buffer)) != -1) {
						out.write(buffer, 0, count);
					}
					out.close();
					in.close();
				}
			}
		} catch (Exception e) {
			throw new FileManageException("解压文件时发生错误！" + e.getMessage());
		} finally {
			if (zipfile != null) {
				zipfile.close();
			}
		}
		return fileNameList;
	}
	
	
	/**
	 * Extracts like unZipWithName but keeps original entry names and returns nothing.
	 */
	public void unZip (String zipfileName,String targetdir)throws IOException, FileManageException {
		ZipFile zipfile = null;
		try {
			zipfile = new ZipFile(zipfileName);
			createDirectory(targetdir, "");
			for (Enumeration e = zipfile.getEntries(); e.hasMoreElements();) {
				org.apache.tools.zip.ZipEntry entry = (org.apache.tools.zip.ZipEntry) e.nextElement();
				System.out.println("unziping " + entry.getName());
				if (entry.isDirectory()) {
					String name = entry.getName();
					name = name.substring(0, name.length() - 1);
					checkEntryPath(targetdir, targetdir + File.separator + name);
					File f = new File(targetdir + File.separator + name);
					f.mkdir();
					System.out.println("Create Directory：" + targetdir + File.separator + name);
				} else {
					String fileName = entry.getName();
					
					fileName = fileName.replace('\\','/');
					checkEntryPath(targetdir, targetdir + File.separator + fileName);
					// Both the slash-normalised name and the raw entry name are checked, because
					// the file is later created from the raw name.
					checkEntryPath(targetdir, targetdir + File.separator + entry.getName());
					
					if (fileName.indexOf("/") != -1) {
						createDirectory(targetdir, fileName.substring(0,fileName.lastIndexOf("/")));
						fileName = fileName.substring(fileName.lastIndexOf("/")+1,fileName.length());						
					} 
					
					File f = new File(targetdir + File.separator + entry.getName());
					f.createNewFile();
					InputStream in = zipfile.getInputStream(entry);
					FileOutputStream out = new FileOutputStream(f);
					byte[] buffer = new byte[1024];
					int count;
					while ((count = in.read(buffer)) != -1) {
						out.write(buffer, 0, count);
					}
					out.close();
					in.close();
				}
			}
		} catch (Exception e) {
			throw new FileManageException("解压文件时发生错误！" + e.getMessage());
		}
		finally
		{
			if (zipfile != null) {
				zipfile.close();
			}
		}
		
	}
	
	
	
	/**
	 * Reads like the other readFile but decodes with the given charset name. An unsupported
	 * encoding surfaces as the same "CANNOT_READ" result rather than an exception.
	 */
	public String readFile(String file, boolean flag, String encoding)
	throws FileManageException {
StringBuffer content = new StringBuffer("");
String lineSeparator = "";
if (flag) {
lineSeparator = "\n";
}

try {
FileInputStream fileInputStream = new FileInputStream(file);
BufferedReader reader = new BufferedReader(new InputStreamReader(
fileInputStream, encoding));
String line;
while ((line = reader.readLine()) != null) {
content.append(lineSeparator + line);
}
reader.close();
fileInputStream.close();

} catch (Exception ex) {

return "CANNOT_READ " + file;
}
return content.toString();
}

/**
 * Same as the gb2312 writeFile but with the caller's encoding; an unsupported charset name becomes
 * FileManageException.
 */
public void writeFile(String fileName, String fileContent, String encoding)
	throws FileManageException {
int BUFFER = 2048;
try {
FileOutputStream fos = new FileOutputStream(fileName);
BufferedOutputStream dest = new BufferedOutputStream(fos, BUFFER);
Writer outWriter = new OutputStreamWriter(dest, encoding);
outWriter.write(fileContent);
outWriter.flush();
outWriter.close();
dest.close();
fos.close();
} catch (Exception e) {
throw new FileManageException("write file error!");            
}
}

/**
 * Returns null when the path has no parent part, e.g. "a.txt".
 */
public String parentDir(String absPath) throws FileManageException {
	File file = new File(absPath);
	String parent = file.getParent();
	return parent;
}

/**
 * Returns bare names of immediate subdirectories, not full paths. A path that is not a directory
 * gives an empty list.
 */
public List getChildDirs(String parentPath) throws FileManageException {
	List dirList = new ArrayList();
	File parent = new File(parentPath);
	if(parent.isDirectory()){
		String[] dirs = parent.list();
		for(int i = 0; i < dirs.length; i++){
			File dir = new File(parentPath,dirs[i]);
			if(dir.isDirectory()) dirList.add(dir.getName());
		}
		return dirList;
	}
	else return dirList;
}

/**
 * Returns bare names of immediate regular files only. A path that is not a directory gives an
 * empty list.
 */
public List getChildFiles(String parentPath) throws FileManageException {
	List fileList = new ArrayList();
	File parent = new File(parentPath);
	if(parent.isDirectory()){
		String[] dirs = parent.list();
		for(int i = 0; i < dirs.length; i++){
			File file = new File(parentPath,dirs[i]);
			if(file.isFile()) fileList.add(file.getName());
		}
		return fileList;
	}
	else return fileList;
}

/**
 * For a missing file lastModified gives 0, so the epoch time is formatted. The pattern starts with
 * a space, which is carried into the result.
 */
public String getModifiedTime(String file) throws FileManageException{
	File  fh = new File(file);
	long ftime = fh.lastModified();
	Date date = new Date(ftime);
	
	StrManage strManage = StrManageFactory.creat();
	try {
		return strManage.dateToStr(date," yyyy-MM-dd HH:mm:ss");
	} catch (JalnorioUtilException e) {
		throw new FileManageException("filemanage.getModifiedTime error!(format error) ");
	}
}

    /**
     * Runs unZip on a fixed archive and target path.
     */
    public static void main(String[] args) throws IOException, FileManageException{
    	JalnorioFileManage fm = new JalnorioFileManage();
    	fm.unZip("D:\\Maven权威指南中文版.zip","D:\\11\\22\\33\\44");
    }
}
