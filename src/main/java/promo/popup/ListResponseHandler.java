/*
 * Handles the server's reply to the list request: it closes the session, and unless the reply is
 * "none" it parses it as a JSON array of PageInfo and gives the list to ListUpdater on the UI
 * thread, which places the popup in the activity window.
 */
package promo.popup;

import android.app.Activity;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import promo.model.PageInfo;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;

final class ListResponseHandler extends IoHandlerAdapter {

    final PopupManager master;
    final Activity activity;
    
    ListResponseHandler(PopupManager master,Activity activity){
        this.master = master;
        this.activity = activity;
    }
    
    @Override
    public final void exceptionCaught(IoSession session, Throwable cause) throws Exception {
        super.exceptionCaught(session, cause);
    }

    @Override
    public final void messageReceived(IoSession session, Object message) throws Exception {
        
        super.messageReceived(session, message);
        
        //关闭会话
        session.close(true);
        
        if("y".equals(master.debugFlag))System.out.println("b" + message);
        
        if(!message.equals("none")){
            
            new StringBuilder().append("xFI8W0").append(6874).toString();
            Type type = new ListTypeToken(this).getType();
            // The message must be a String; Gson builds the list type from ListTypeToken, and
            // malformed text makes it throw out of this callback.
            List<PageInfo> items = new Gson().fromJson((String) message, type);
            activity.runOnUiThread(new ListUpdater(this,items));
        }
    }
}
