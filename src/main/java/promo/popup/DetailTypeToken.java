/*
 * Supplies the type PageInfo to Gson; subclassing TypeToken captures the type argument.
 */
package promo.popup;

import com.google.gson.reflect.TypeToken;

import promo.model.PageInfo;

final class DetailTypeToken extends TypeToken<PageInfo>{

    final DetailResponseHandler master;
    
    DetailTypeToken(DetailResponseHandler master){
        this.master = master;
    }
}
