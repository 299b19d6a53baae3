/*
 * Reads text whole, either from a bundled asset or from any stream, such as the news server
 * response that RefreshTask passes to readText.
 */
package com.app.hotNews.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetReader {

	/**
	 * The asset's text as UTF-8, or "" when it can't be read.
	 */
	public static String readAsset(Context context, String fileName) {
		try {
			return readText(context.getAssets().open(fileName));
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Reads the stream to its end as UTF-8 and closes it.
	 */
	public static String readText(InputStream in) throws IOException {
		try {
			// All bytes are collected before one decode at the end, so a multi-byte character
			// split across two 4096-byte reads still decodes correctly; the finally closes the
			// stream whether reading ends or throws.
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int count;
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
			return out.toString("UTF-8");
		} finally {
			in.close();
		}
	}
}
