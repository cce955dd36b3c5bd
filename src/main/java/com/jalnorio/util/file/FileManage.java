package com.jalnorio.util.file;

import com.jalnorio.util.Exception.FileManageException;

import java.io.IOException;
import java.util.List;

/**
 * File operations addressed by string paths written with '/' separators, such as "D:/dir1/dir2".
 * Directory paths passed to copy and createDirectory must not end with '/'. Every operation
 * reports failure as FileManageException. unZip, unZipWithName and unzip can also throw
 * IOException. The overwrite flag of unzip decides whether existing files are replaced. Its
 * returned List holds the paths of the extracted files. readFile reads as UTF when isUtf is true,
 * and a charset overload exists. writeFile without a charset uses the default encoding. getSize
 * and getModifiedTime return Strings rather than numbers or dates. Instances come from
 * FileManageFactory.creat.
 */
public interface FileManage {

	/**
	 * 删除文件（可以是文件夹或文件）
	 * 
	 * @param path
	 *            要删除的文件（文件夹）路径如"D:/dir1/dir2/filename.txt"或"D:/dir1"
	 * @throws FileManageException
	 *             删除失败
	 */
	public void delete(String path) throws FileManageException;

	
	/**
	 * 获取文件或文件夹大小
	 * @param path
	 * @return
	 * @throws FileManageException
	 */
	public String getSize(String path) throws FileManageException;
	
	
	
	/**
	 * 拷贝文件
	 * 
	 * @param sourceDir
	 *            源文件夹路径如"D:/dir1/dir2",最后没有'/'
	 * @param targetDir
	 *            目标文件夹路径如"D:/dir1/dir2",最后没有'/'
	 * @param suffix
	 *            拷贝的文件后缀如txt
	 * @throws FileManageException
	 *             拷贝过程出错
	 */
	public void copy(String sourceDir, String targetDir, String suffix)
			throws FileManageException;

	/**
	 * 压缩文件夹
	 * 
	 * @param path
	 *            要压缩的文件Zip路径
	 * @param saveZipPath
	 *            zip存储位置
	 * @throws FileManageException
	 *             压缩过程出错
	 */
	public void zip(String path, String saveZipPath) throws FileManageException;

	
	/**
	 * 文件是否存在
	 * @param path 文件路径
	 * @return true存在
	 * @throws FileManageException
	 */
	public boolean isExist(String path) throws FileManageException;

	
	/**
	 * 解压文件夹
	 * 
	 * @param unZipPath
	 *            要解压的文件Zip路径
	 * @param path
	 *            解压到的路径
	 * @throws FileManageException
	 * @throws IOException
	 */
	public void unZip(String unZipPath, String path) throws IOException,
			FileManageException;

	
	/***
	 * 得到解压后的文件名和路径
	 * @param unZipPath 压缩包的绝对路径
	 * @param path 解压后的完整文件夹路径
	 * @return
	 * @throws IOException
	 * @throws FileManageException
	 */
	public List unZipWithName(String unZipPath, String path) throws IOException,
	FileManageException;
	
	/**
	 * 读文件内容
	 * 
	 * @param path
	 *            文件路径
	 * @param isUtf
	 *            true以utf编码格式读取文件
	 * @throws FileManageException
	 * @return 读取的内容
	 */
	public String readFile(String path, boolean isUtf) throws FileManageException  ;
	
	/**
	 * 读文本文本内容
	 * @param path 文件路径
	 * @param isUtf
	 *            true以utf编码格式读取文件
	 * @param charset 指定的字符编码
	 * @return
	 * @throws FileManageException
	 */
	public String readFile(String path, boolean isUtf, String charset) throws FileManageException;
	/**
	 * 使用默认的字符编码写入文件内容
	 * 
	 * @param path
	 *            文件路径
	 * @param string
	 *            要写入的内容
	 */
	public void writeFile(String path, String string) throws FileManageException;
	/**
	 * 使用指定的字符编码写入文本内容
	 * @param path
	 * @param string
	 * @param charset
	 */
	public void writeFile(String path, String string, String charset) throws FileManageException;
	/**
	 * 创建文件夹
	 * 
	 * @param parentPath
	 *            父文件夹路径如"D:/dir1/dir2",最后没有'/'
	 * @param name
	 *            要创建的文件夹名称
	 * @throws FileManageException
	 */
	public void createDirectory(String parentPath, String name)
			throws FileManageException;

	/**
	 * 
	 * @param zipFilePath
	 *            the path and name of the zip file
	 * @param targetPath
	 *            the path where the contents should be extracted
	 * @param overwrite
	 *            true: overwrite existing files, false: do not overwrite
	 *            existing files
	 * @throws java.io.IOException
	 * @throws FileManageException
	 * @return List containing the paths of extracted files
	 */
	public List unzip(String zipFilePath, String targetPath, boolean overwrite)
			throws IOException,FileManageException;

	
	/**
	 * 获得父文件夹
	 * @param path 子文件夹路径或文件路径
	 * @return 父文件夹的绝对路径
	 * @throws FileManageException 
	 */
	public String parentDir(String path) throws FileManageException;
	
	
	/**
	 * 获得子文件夹
	 * @param path
	 * @return List
	 * @throws FileManageException 
	 */
	public List getChildDirs(String path) throws FileManageException;
	
	

	/**
	 * 获得某一文件夹下的文件
	 * @param path
	 * @return List
	 * @throws FileManageException 
	 */
	public List getChildFiles(String path) throws FileManageException;
	
	/**
	 * 获得文件或者文件夹最后修改时间
	 * @param path 文件夹路径或者文件路径
	 * @return 返回最后修改时间
	 * @throws FileManageException 
	 */
	public String getModifiedTime(String path)throws FileManageException;

}
