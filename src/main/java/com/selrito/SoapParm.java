package com.selrito;

import com.genexus.GXBaseCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.internet.Location;
import com.genexus.xml.GXXMLSerializable;
import com.genexus.xml.XMLReader;
import com.genexus.xml.XMLWriter;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Supplier;

/**
 * Location settings of the web services, one Location per context and service name, plus the SOAP
 * call that every proxy shares: envelope, POST to the location, fault handling.
 */
public final  class SoapParm
{
   /**
    * Namespace of the request and response elements and of the items' children.
    */
   static final String NAMESPACE = "Multiacervo" ;

   private static final String DATETIME = "yyyy-MM-dd'T'HH:mm:ss" ;

   private static final Map<ModelContext, Map<String, Location>> locations = new WeakHashMap<>() ;

   private SoapParm( )
   {
   }

   /**
    * Returns the same instance for the same context and name, so what the caller sets on it
    * (host, base URL, port, secure) is what the proxy called afterwards uses.
    */
   public static synchronized Location getlocation( ModelContext context ,
                                                    String name )
   {
      return locations.computeIfAbsent(context, k -> new HashMap<>()).computeIfAbsent(name, k -> new Location());
   }

   /**
    * The secure flag for a client's application URL: 1 when its scheme is https, else 0.
    */
   public static int secure( String url )
   {
      return ( GXutil.strcmp(GXutil.left(GXutil.trim(url), 6), "https:") == 0 ) ? 1 : 0 ;
   }

   /**
    * Starts a SOAP 1.1 envelope whose body element is the operation, in the fixed namespace. The
    * proxy writes its parameters next; the open elements are closed when the text is taken.
    */
   static XMLWriter request( String operation )
   {
      XMLWriter oWriter = new XMLWriter();
      oWriter.writeStartElement("SOAP-ENV:Envelope");
      oWriter.writeAttribute("xmlns:SOAP-ENV", "http://schemas.xmlsoap.org/soap/envelope/");
      oWriter.writeStartElement("SOAP-ENV:Body");
      oWriter.writeStartElement(operation);
      oWriter.writeAttribute("xmlns", NAMESPACE);
      return oWriter ;
   }

   /**
    * Posts the envelope to http[s]://host:port/baseURL/name, with the location taken now. Returns
    * the reader on the response element of the body, or null after a fault, an HTTP error or a
    * connection failure; the reason is then in context.globals.sSOAPErrMsg.
    */
   static XMLReader post( ModelContext context ,
                          String name ,
                          XMLWriter oWriter )
   {
      context.globals.sSOAPErrMsg = "" ;
      Location location = getlocation(context, name);
      String baseUrl = GXutil.trim( location.getBaseURL()).replaceAll("^/+|/+$", "");
      String url = (location.getSecure() == 1 ? "https://" : "http://") + location.getHost() + ":" + location.getPort() + "/" + (baseUrl.isEmpty() ? "" : baseUrl + "/") + name ;
      HttpResponse<String> response;
      try
      {
         HttpRequest request = HttpRequest.newBuilder(URI.create(url))
            .header("Content-Type", "text/xml; charset=utf-8")
            .header("SOAPAction", "\"" + NAMESPACE + "/" + name + "\"")
            .POST(HttpRequest.BodyPublishers.ofString(oWriter.getResultingString()))
            .build();
         response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
      }
      catch ( Exception e )
      {
         context.globals.sSOAPErrMsg = "Could not reach " + url + ": " + e ;
         return null ;
      }
      XMLReader reader = new XMLReader();
      reader.openFromString(response.body());
      // Steps to the first element inside the body: the response element, or a fault.
      while ( ( reader.getErrCode() == 0 ) && ( reader.read() > 0 ) )
      {
         if ( ( reader.getNodeType() == 1 ) && GXutil.strcmp2( reader.getLocalName(), "Body") && ( reader.getIsSimple() == 0 ) )
         {
            reader.read();
            if ( GXutil.strcmp2( reader.getLocalName(), "Fault") )
            {
               context.globals.sSOAPErrMsg = "SOAP fault" ;
               while ( ( reader.read() > 0 ) && ! GXutil.strcmp2( reader.getLocalName(), "Fault") )
               {
                  if ( GXutil.strcmp2( reader.getLocalName(), "faultstring") )
                  {
                     context.globals.sSOAPErrMsg = reader.getValue() ;
                  }
               }
               return null ;
            }
            if ( response.statusCode() == 200 )
            {
               return reader ;
            }
            break;
         }
      }
      context.globals.sSOAPErrMsg = "No SOAP answer (HTTP " + response.statusCode() + ") from " + url ;
      return null ;
   }

   /**
    * Reads every child of the response element as one item. A null reader, an empty response or
    * an item that fails to read gives an empty collection.
    */
   static <T extends GXXMLSerializable> GXBaseCollection<T> readItems( XMLReader reader ,
                                                                       GXBaseCollection<T> items ,
                                                                       Supplier<T> newItem )
   {
      if ( ( reader == null ) || ( reader.getIsSimple() != 0 ) )
      {
         return items ;
      }
      String sTagName = reader.getName();
      short status = reader.read();
      while ( ( status > 0 ) && ( ( GXutil.strcmp(reader.getName(), sTagName) != 0 ) || ( reader.getNodeType() == 1 ) ) )
      {
         T item = newItem.get();
         if ( item.readxml(reader, "") <= 0 )
         {
            items.clear();
            break;
         }
         items.add(item);
         status = reader.read();
      }
      return items ;
   }

   /**
    * Returns the text of the response's single result element, or "" when there is none.
    */
   static String readText( XMLReader reader )
   {
      if ( ( reader != null ) && ( reader.getIsSimple() == 0 ) && ( reader.read() > 0 ) && ( reader.getIsSimple() == 1 ) )
      {
         return reader.getValue() ;
      }
      return "" ;
   }

   /**
    * Datetimes travel as yyyy-MM-ddTHH:mm:ss text. Empty text and xsi:nil both give the null date.
    */
   static Date readTime( XMLReader reader )
   {
      if ( ( GXutil.strcmp( reader.getValue(), "") == 0 ) || ( reader.existsAttribute("xsi:nil") == 1 ) )
      {
         return GXutil.nullDate() ;
      }
      try
      {
         return new SimpleDateFormat(DATETIME).parse(reader.getValue()) ;
      }
      catch ( ParseException e )
      {
         return GXutil.nullDate() ;
      }
   }

   /**
    * The null date gives "0000-00-00T00:00:00", as the REST date text of the null date is
    * "0000-00-00".
    */
   static String timeToChar( Date value )
   {
      return GXutil.dateCompare(GXutil.nullDate(), value) ? "0000-00-00T00:00:00" : new SimpleDateFormat(DATETIME).format(value) ;
   }
}
