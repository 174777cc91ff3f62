/*
 * Captures the type List of PageInfo so Gson can build a typed list from a JSON array.
 */
package promo.popup;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import promo.model.PageInfo;

final class ListTypeToken extends TypeToken<List<PageInfo>>{
    
    final ListResponseHandler master;
    
    ListTypeToken(ListResponseHandler master){
        this.master = master;
    }
}
