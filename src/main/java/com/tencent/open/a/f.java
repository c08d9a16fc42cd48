/*
 * Lazily creates one shared logger whose static helpers map calls to levels 1, 2, 4, 8 and 16.
 * Each message goes with the current thread and time to e.a, then, if a level check passes, to the
 * instance's writer, which is built from the static config c_4. After the instance is created, the
 * first message is preceded by a package-name and SDK-version line at level 32. b() releases the
 * writer and drops the instance, so the next a() builds a new one.
 */
package com.tencent.open.a;

import android.os.Environment;
import android.text.TextUtils;

import com.tencent.open.utils.Global;

import java.io.File;

public class f {

	public static f a_5 = null;
	protected static final b c_4;
	protected a b_4 = null;
	private static boolean d_4 = false;

	/**
	 * The instance is created on first use under a lock on the class, and setting d_4 arms the
	 * one-time version line for that new instance.
	 */
	public static f a() {
		if (a_5 == null) {
			synchronized (f.class) {
				if (a_5 == null) {
					a_5 = new f();
					d_4 = true;
				}
			}
		}
		return a_5;
	}

	private f() {
		this.b_4 = new a(c_4);
	}

	protected void a(int level, String tag, String msg, Throwable tr) {
		// The first log writes the package name and SDK version to the log file.
		if (d_4) {
			// While the package name is empty the version line is skipped and d_4 stays true, so
			// it is retried on later calls; if the writer is null here, the whole call returns and
			// the message itself is not logged.
			String packageName = Global.getPackageName();
			if (!TextUtils.isEmpty(packageName)) {
				String versionMsg = packageName + " SDK_VERSION:3.1.2";
				a versionWriter = b_4;
				if (versionWriter == null) {
					return;
				}
				e.a.b(32, Thread.currentThread(),
						System.currentTimeMillis(), "openSDK_LOG",
						versionMsg, null);
				versionWriter.b(32, Thread.currentThread(),
						System.currentTimeMillis(), "openSDK_LOG",
						versionMsg, null);
				d_4 = false;
			}
		}

		// The message always reaches e.a, but the writer gets it only when the check of c.b
		// against the level passes and d() has not released the writer.
		e.a.b(level, Thread.currentThread(), System
				.currentTimeMillis(), tag, msg, tr);
		a writer = b_4;
		if (!d.a.a(c.b, level)
				|| writer == null) {
			return;
		}
		writer.b(level, Thread.currentThread(), System.currentTimeMillis(),
				tag, msg, tr);
	}

	/**
	 * The Throwable overloads reuse levels 2 and 16, so a(tag, msg, tr) logs at the same level as
	 * b(tag, msg).
	 */
	public static final void a(String tag, String msg) {
		a().a(1, tag, msg, null);
	}

	public static final void b(String tag, String msg) {
		a().a(2, tag, msg, null);
	}

	public static final void a(String tag, String msg, Throwable tr) {
		a().a(2, tag, msg, tr);
	}

	public static final void c(String tag, String msg) {
		a().a(4, tag, msg, null);
	}

	public static final void d(String tag, String msg) {
		a().a(8, tag, msg, null);
	}

	public static final void e(String tag, String msg) {
		a().a(16, tag, msg, null);
	}

	public static final void b(String tag, String msg, Throwable tr) {
		a().a(16, tag, msg, tr);
	}

	/**
	 * When no instance exists, f.a() creates one just to release its writer, and that instance is
	 * then dropped.
	 */
	public static void b() {
		synchronized (f.class) {
			f.a().d();
			if (a_5 != null) {
				a_5 = null;
			}
		}
	}

	static {
		// Runs once at class load, so the log location chosen by c() is fixed for the life of the
		// process.
		int fileLength = c.m;
		long period = c.n;
		File file = c();
		c_4 = new b(file, fileLength, c.g,
				c.h, c.c,
				c.i, 10,
				c.e, period);
	}

	/**
	 * 获取日志文件位置
	 */
	protected static File c() {
		String logDir = c.d;
		File file = null;
		d.c info = d.b.b();
		boolean sdcardPriority = false;
		if (info != null) {
			if (info.c() > c.f) {
				sdcardPriority = true;
			}
		}

		if (sdcardPriority) {// 如果SD可用空间大于设定的阙值（即c.f），则优先使用SD卡存储日志。
			file = new File(Environment.getExternalStorageDirectory(), logDir);
		} else {
			file = new File(Global.getFilesDir(), logDir);
		}
		return file;
	}

	/**
	 * The writer is nulled after release, so later logging through this instance skips the writer
	 * instead of writing to a closed one.
	 */
	protected void d() {
		if (b_4 != null) {
			b_4.a();
			b_4.b();
			b_4 = null;
		}
	}
}
