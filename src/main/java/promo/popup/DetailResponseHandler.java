/*
 * Handles the server's reply to the detail request on the network thread: it closes the session,
 * and unless the reply is "none" it parses it as one PageInfo and passes it to the UI thread to
 * show as a compact DetailDialog.
 */
package promo.popup;

import android.app.Activity;

import com.google.gson.Gson;

import promo.model.PageInfo;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;

final class DetailResponseHandler extends IoHandlerAdapter {

    final PopupManager master;
    final Activity activity;
    
    DetailResponseHandler(PopupManager master,Activity activity){
        this.master = master;
        this.activity = activity;
    }
    
    @Override
    public final void exceptionCaught(IoSession session, Throwable cause) throws Exception {
        super.exceptionCaught(session, cause);
    }

    @Override
    public final void messageReceived(IoSession session, final Object message) throws Exception {
        
        super.messageReceived(session, message);
        
        //关闭会话
        session.close(true);
        
        // Echoes the reply only when the manager's debugFlag is exactly "y".
        if("y".equals(master.debugFlag))System.out.println("p" + message);
        
        if(!message.equals("none")){
            
            // The message is cast to String, so the session must deliver text; malformed JSON
            // makes Gson throw out of this callback.
            PageInfo info = new Gson().fromJson((String) message, new DetailTypeToken(this).getType());
            activity.runOnUiThread(new DetailRunnable(this,info));
        }
    }
}
