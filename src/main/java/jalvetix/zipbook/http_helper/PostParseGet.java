/*
 * Sends form-encoded POST requests to a base URL from TagValues and turns the JSON reply into an
 * object of a class the caller picks, and separately downloads one file from a full URL into a
 * fixed local path. Both request methods check connectivity first and report the outcome through
 * the public error flags instead of throwing. Callers read isNetError or isOtherError on the same
 * instance after a call, before the next request overwrites them. The Activity passed to the
 * constructor serves as the Context for the connectivity check.
 */
package jalvetix.zipbook.http_helper;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class PostParseGet {
	public Activity mActivity;
	/**
	 * Starts as an empty instance of the requested class and is replaced by the parsed reply.
	 */
	Object mFillObject;
	Gson mGson;
	HashMap<String, String> mHashMap;

	/** Error flags set by the last request */
	public boolean isNetError = false, isConnectionTimeError = false, isOtherError = false, isDataError = false;

	public PostParseGet(Activity context) {
		mActivity = context;
		mGson = new Gson();
	}

	/** To check whether a network connection is connected or connecting */
	public boolean check_Internet(Context mContext) {
		ConnectivityManager mConnectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
		// A network that is still connecting also counts as online, so a request can still fail
		// later and be reported through isOtherError.
		if (mNetworkInfo != null && mNetworkInfo.isConnectedOrConnecting()) {
			return true;
		} else {
			return false;
		}
	}
	
	@SuppressWarnings("deprecation")
	public static boolean isInternetOncheck(Context context){
	    ConnectivityManager connec =(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    // Stricter than check_Internet: the active network must be available and fully connected,
	    // not just connecting; with no active network the result is false.
	    return connec.getActiveNetworkInfo() != null && connec.getActiveNetworkInfo().isAvailable() && connec.getActiveNetworkInfo().isConnected();
	}

	/** Parameters provided method name and value form url encoded form entity */
	public Object httpPostData(String method, Object mObject, List<NameValuePair> postParameters) {
		// isOtherError and isConnectionTimeError are cleared on every call, while isNetError and
		// isDataError are cleared only once the device is online; a call with no network sets
		// isNetError and leaves isDataError unchanged.
		isOtherError = isConnectionTimeError = false;
		mFillObject = null;
		/** To check internet connection */
		if (check_Internet(mActivity)) {
			isNetError = isDataError = false;
			try {
				// mObject only names the target class, which needs an accessible no-argument
				// constructor. If a later step fails, the caller gets this empty instance back; a
				// failure on this line, or having no network, returns null.
				mFillObject = mObject.getClass().newInstance();
				/** Set '30' seconds for connection time out */
				HttpParams httpParameters = new BasicHttpParams();
				int timeoutConnection = 30000;
				HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
				int timeoutSocket = 30000;
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
				HttpClient client = new DefaultHttpClient(httpParameters);

				// The method name is appended to the base URL as it is, so any separator has to be
				// in one of the two already.
				String url = TagValues.Zipbook_URL + method;
				HttpPost request = new HttpPost(url);

				UrlEncodedFormEntity formEntity = new UrlEncodedFormEntity(
						postParameters);

				request.setEntity(formEntity);
				/** Post parameters to server */
				HttpResponse response = client.execute(request);

				BufferedReader in = new BufferedReader(
						new InputStreamReader(response.getEntity().getContent(), "UTF-8"));

				/** Fetch data from server */
				StringBuffer sb = new StringBuffer("");
				String line = "";
				// Every line, including the last, gets the platform line separator appended, so
				// the text passed to Gson ends in whitespace.
				String NL = System.getProperty("line.separator");
				String result = "";
				try {
					while ((line = in.readLine()) != null) {
						sb.append(line + NL);
					}
					/** Data succesfully fetched */
					result = sb.toString();
					
				} catch (IOException e) {
					/** A reply cut off midway is a failed request, not data */
					e.printStackTrace();
					// Rethrowing sends control to the outer catch, which sets isOtherError, so
					// partial text is never parsed.
					throw e;
				} finally {
					try {
						in.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (result != null)
					System.out.println("------- Final data: " + result);
				/** To fill the response data to pojo object*/
				mFillObject = mGson.fromJson(result, mFillObject.getClass());

			} catch (Exception e) {
				// Failures in instantiation, connection, timeout or JSON parsing all land here and
				// show only as isOtherError; this method never sets isConnectionTimeError.
				e.printStackTrace();
				isOtherError = true;
			}
		} else
			isNetError = true;
		return mFillObject;
	}

	/** Give url of the file to download */
	public boolean httpDownloaCss(String method) {
		// Unlike httpPostData, the argument is a complete URL, and the reply body is written to
		// TagValues.CSS_PATH/CSS_FILE instead of being parsed.
		isOtherError = isConnectionTimeError = false;
		/** To check internet connection */
		if (check_Internet(mActivity)) {
			isNetError = isDataError = false;
			boolean isDownload = false;
			InputStream input = null;
			try {
				try{
					String filepath = method;
					URL url = new URL(filepath);
					// openStream() makes its own request before the explicit GET below. When that
					// GET answers 200, the first stream is closed and replaced by the GET's
					// stream; otherwise the first stream is the one copied.
					input = url.openStream();
					URLConnection ucon = url.openConnection();
					HttpURLConnection httpConn=(HttpURLConnection)ucon;
					httpConn.setRequestMethod("GET");
					httpConn.connect();
				    if (httpConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				        input.close();
				        input = httpConn.getInputStream();
				    }
					
					File direct = new File(TagValues.CSS_PATH);

					if (!direct.exists()) {
						// mkdirs() also creates missing parent folders; its result is not checked,
						// so a failure surfaces as an IOException when the file is created.
						direct.mkdirs();
					}
					File file = new File(direct, TagValues.CSS_FILE);
					/**Creates a new file, and writes the stream to it*/
					if (!file.exists()) {
						file.createNewFile();
					} else {
						// Any earlier file is removed first, so a download that stops partway
						// leaves an empty or partial file instead of the previous copy.
						file.delete();
						file.createNewFile();
					}
					FileOutputStream output = null;
					try {
						output = new FileOutputStream(file);
				        /** Download certain number of bytes in to buffer and write them into file */
				        byte data[] = new byte[1024];
				        int count;
				        // With a 1024-byte buffer, read() returns at least one byte or -1 at end
				        // of stream, so the loop ends only at end of stream or on an exception.
				        while ((count = input.read(data,0,data.length)) >= 0) {
				            output.write(data, 0, count);
				        }
				        /** The whole stream is in the file */
				        isDownload = true;
					} catch (IOException e){
						e.printStackTrace();
					} finally {
						output.close();
					}
					
				}catch(FileNotFoundException e){
					e.printStackTrace();
				}catch(MalformedURLException e){
					e.printStackTrace();
				}catch (IOException e) {
					e.printStackTrace();
				}catch (Throwable e) {
					/** Close the stream before the error is handled below */
					if (input != null) {
						try {
							input.close();
						} catch (IOException ioe) {
							ioe.printStackTrace();
						}
					}
					throw e;
				}
				if (input != null) {
					try {
						input.close();
						return isDownload;
					} catch (IOException ioe) {
						ioe.printStackTrace();
					}
				}
				return isDownload;
			} catch (Exception e) {
				e.printStackTrace();
				isDownload = false;
				isOtherError = true;
			}
		return isDownload;
		} else
			isNetError = true;
		// Reached only when there is no connection, with isNetError set.
		return false;
	}
}
