/*
 * Sends a string body to a fixed logging endpoint as one HTTP POST, off the main thread. The
 * constructor stores the body and a device MAC, and doInBackground hands the body to postBleInfo.
 * That method posts it as JSON with the MAC in a request header and reads a 200 response to its
 * end. It always closes the stream and the connection, and reports failures only through
 * printStackTrace.
 */
package zalvotia.net.cn.iweightlibrary.utils;

import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Scanner;

public class PostInfoTask extends AsyncTask<Void, Void, Void> {
    private static final String TAG = PostInfoTask.class.getSimpleName();
    private String postInfo;
    private String mac;
    private static final String POST_BLE_INFO_URL = "http://log.weight.example:8097/bluetoothLog/save";

    public PostInfoTask(String postInfo, String mac) {
        this.postInfo = postInfo;
        this.mac = mac;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Always returns null, so onPostExecute receives no result.
        return postBleInfo(postInfo);
    }

    /**
     *
     * @param str
     *          蓝牙数据
     *
     */
    private Void postBleInfo(String str) {
        HttpURLConnection connection = null;
        //用于解析并获取服务器返回的数据
        InputStream in = null;
        // str must be non-null: a null body throws NullPointerException at getBytes, and neither
        // catch below handles that.
        try{
            // 需要访问的目标地址，URL
            URL url = new URL(POST_BLE_INFO_URL);
            // 打开地址
            connection = (HttpURLConnection)url.openConnection();
            //指定连接类型，必须大写
            connection.setRequestMethod("POST");
            // 设置允许输出（发送POST请求必须设置允许输出）
            connection.setDoOutput(true);
            //设置获取服务器返回的输出流
            connection.setDoInput(true);
            //设置提交的参数
            connection.addRequestProperty("Content-Type", "application/json");
            connection.addRequestProperty("appId", "1");
            // A null MAC is sent as an empty header value; the header is still added.
            connection.addRequestProperty("deviceMac", mac == null ? "" : mac);
            //禁止缓存此响应
            connection.setUseCaches(false);
            //设置超时时间时间（建立连接时间）
            connection.setConnectTimeout(10000);
            //设置页面响应时间
            connection.setReadTimeout(10000);

            //连接
            connection.connect();
            //获取连接输出流
            DataOutputStream dos = new DataOutputStream( connection.getOutputStream() );
            //提交参数
            dos.write( str.getBytes("UTF-8") );
            //清空流
            dos.flush();
            //关闭流
            dos.close();
            // Any status other than 200 skips reading the body, and the task still ends normally.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                //获取返回的数据
                in = new BufferedInputStream(connection.getInputStream());
                // The \A delimiter matches only the start of input, so next() returns the whole
                // body as one token.
                Scanner scanner = new Scanner(in).useDelimiter("\\A");
                if (scanner.hasNext()) {
                    scanner.next();
                }
            }
        }catch (MalformedURLException e){
            // Errors are printed, not rethrown, so a failed post ends the task the same way a
            // successful one does.
            e.printStackTrace();
        }catch (IOException e){
            e.printStackTrace();
        }finally{
            // The null checks let this cleanup run even when the failure came before the stream or
            // the connection was opened. The stream is closed before the connection is
            // disconnected.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(connection != null){
                //关闭连接
                connection.disconnect();
            }

        }


        return null;
    }



}
