// Stand-in for the library's SOAP web services, which the app's proxies call online.
// A small HTTP server answering the 8 operations, each at /<baseURL>/<Name> and, for the other
// server flavour, /<baseURL>/<Name>CSharp (any base URL). A request is a SOAP 1.1 envelope whose
// body element is <Name> with one child per parameter; the answer's body element is
// <Name>Response, in the request element's namespace, holding the result items or one result
// element. Readers, operators, items and loans come from a JSON data file; state (renewals,
// devices) is kept in memory only.
// Start: LibraryServer <port> [data file, default stubs/data/library.json]
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LibraryServer
{
	private static final String SOAP_ENV = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final DateTimeFormatter DATETIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

	/** A device registered by a reader. */
	public record Device(int type, String token) {}

	static final class Data { int loanDays; List<Reader> readers; List<Operator> operators; List<Item> items; List<Loan> loans; }
	static final class Reader { String login, password, name, type; int unit; }
	static final class Operator { String login, name; }
	static final class Item { int number, document; String title, subtitle, author, documentType; }
	static final class Loan { String reader, taken, due, returned; int item; }

	private final HttpServer server;
	private final Data data;
	private final List<String> calls = new ArrayList<>();
	private final Map<String, Device> devices = new LinkedHashMap<>();

	private LibraryServer(HttpServer server, Data data)
	{
		this.server = server;
		this.data = data;
	}

	public static void main(String[] args) throws IOException
	{
		Path file = Path.of(args.length > 1 ? args[1] : "stubs/data/library.json");
		LibraryServer library = start(Integer.parseInt(args[0]), file);
		System.out.println("Library web services on port " + library.port() + ", data " + file);
	}

	/** Starts on the loopback address; port 0 takes a free port. */
	public static LibraryServer start(int port, Path file) throws IOException
	{
		Data data = new Gson().fromJson(Files.readString(file), Data.class);
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		LibraryServer library = new LibraryServer(server, data);
		server.createContext("/", library::handle);
		server.start();
		return library;
	}

	public int port()
	{
		return server.getAddress().getPort();
	}

	public void stop()
	{
		server.stop(0);
	}

	/** The paths called, in order. */
	public synchronized List<String> calls()
	{
		return new ArrayList<>(calls);
	}

	/** Reader login -> the device last registered. */
	public synchronized Map<String, Device> devices()
	{
		return new LinkedHashMap<>(devices);
	}

	private void handle(HttpExchange exchange) throws IOException
	{
		String path = exchange.getRequestURI().getPath();
		String name = path.substring(path.lastIndexOf('/') + 1);
		String operation = name.endsWith("CSharp") ? name.substring(0, name.length() - "CSharp".length()) : name;
		int status = 200;
		String body;
		synchronized (this)
		{
			calls.add(path);
		}
		try
		{
			Element request = bodyElement(exchange.getRequestBody().readAllBytes());
			if (!operation.equals(request.getLocalName()))
				throw new IllegalArgumentException("No operation " + request.getLocalName() + " at " + path);
			String ns = request.getNamespaceURI() == null ? "" : request.getNamespaceURI();
			StringBuilder out = new StringBuilder();
			synchronized (this)
			{
				answer(operation, request, out);
			}
			body = "<" + operation + "Response" + (ns.isEmpty() ? "" : " xmlns=\"" + escape(ns) + "\"") + ">" + out + "</" + operation + "Response>";
		}
		catch (Exception e)
		{
			status = 500;
			body = "<SOAP-ENV:Fault><faultcode>SOAP-ENV:Client</faultcode><faultstring>" + escape(String.valueOf(e.getMessage())) + "</faultstring></SOAP-ENV:Fault>";
		}
		byte[] bytes = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><SOAP-ENV:Envelope xmlns:SOAP-ENV=\"" + SOAP_ENV + "\"><SOAP-ENV:Body>" + body + "</SOAP-ENV:Body></SOAP-ENV:Envelope>").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream os = exchange.getResponseBody())
		{
			os.write(bytes);
		}
	}

	private static Element bodyElement(byte[] xml) throws Exception
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Element envelope = factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml)).getDocumentElement();
		Element body = child(envelope, "Body");
		Element request = body == null ? null : firstChild(body);
		if (request == null)
			throw new IllegalArgumentException("No SOAP body");
		return request;
	}

	private void answer(String operation, Element request, StringBuilder out)
	{
		String user = text(request, operation.equals("MeusEmprestimosWebServiceJAVA") ? "CodLeitor" : "CodUsuario");
		Reader reader = data.readers.stream().filter(r -> r.login.equals(user)).findFirst().orElse(null);
		switch (operation)
		{
			case "AutenticaLeitor" ->
			{
				Reader login = data.readers.stream().filter(r -> r.login.equals(text(request, "Login"))).findFirst().orElse(null);
				String[] result = login == null ? new String[] {"S", "Leitor não encontrado."}
					: !login.password.equals(text(request, "Senha")) ? new String[] {"S", "Senha incorreta."}
					: new String[] {"N", "Bem-vindo(a), " + login.name + "."};
				out.append("<SdtDadosRetornoAutenticaLeitor>").append(element("TemErro", result[0])).append(element("MensagemRetorno", result[1])).append("</SdtDadosRetornoAutenticaLeitor>");
			}
			case "AutenticaOperadorParaInventario" ->
				out.append(element("IndAutenticado", data.operators.stream().anyMatch(o -> o.login.equals(user)) ? "S" : "N"));
			case "RetornaDadosLeitor" ->
			{
				if (reader != null)
					out.append("<SdtDadosLeitor>").append(element("TiuCod", reader.type)).append(element("UndCod", String.valueOf(reader.unit))).append("</SdtDadosLeitor>");
			}
			case "ExemplaresEmprestados" ->
			{
				for (Loan loan : data.loans)
					if (loan.reader.equals(user) && loan.returned.isEmpty())
					{
						Item item = item(loan.item);
						out.append("<SdtExemplaresEmprestados>").append(element("NroDocumento", String.valueOf(item.document))).append(element("NroTombo", String.valueOf(item.number)))
							.append(element("NomAutor", item.author)).append(element("DscTitulo", item.title)).append(element("DscSubtitulo", item.subtitle))
							.append(element("DatDevolucaoPrevista", loan.due)).append("</SdtExemplaresEmprestados>");
					}
			}
			case "MeusEmprestimosWebServiceJAVA" ->
			{
				for (Loan loan : data.loans)
					if (loan.reader.equals(user))
					{
						Item item = item(loan.item);
						out.append("<SdtHistoricoEmprestimos>").append(element("DatRetirada", loan.taken)).append(element("DscTitulo", item.title)).append(element("DscSubtitulo", item.subtitle))
							.append(element("NomAutor", item.author)).append(element("DscTipoDocumento", item.documentType)).append(element("DatDevolucaoPrevista", loan.due))
							.append(loan.returned.isEmpty() ? "<DatDevolucaoEfetiva xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:nil=\"true\"/>" : element("DatDevolucaoEfetiva", loan.returned))
							.append("</SdtHistoricoEmprestimos>");
					}
			}
			case "RenovarTombo" ->
			{
				int number = Integer.parseInt(text(request, "NroItem").trim());
				Loan loan = data.loans.stream().filter(l -> l.reader.equals(user) && l.item == number && l.returned.isEmpty()).findFirst().orElse(null);
				String message = "O tombo " + number + " não está emprestado a este leitor.";
				if (loan != null)
				{
					LocalDateTime due = LocalDateTime.parse(loan.due).plusDays(data.loanDays);
					loan.due = due.format(DATETIME);
					message = "Renovação efetuada. Nova data de devolução: " + due.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + ".";
				}
				out.append(element("MsgRetorno", message));
			}
			case "RegistraTombosParaInventario" ->
			{
				Element tombos = child(request, "Tombos");
				for (Node n = tombos == null ? null : tombos.getFirstChild(); n != null; n = n.getNextSibling())
					if (n instanceof Element e)
					{
						String number = text(e, "NroTombo").trim();
						String message = data.items.stream().anyMatch(i -> String.valueOf(i.number).equals(number))
							? "Tombo " + number + " registrado no inventário de " + text(request, "DatInventario") + "."
							: "Tombo " + number + " não cadastrado.";
						out.append("<SdtTrabalhoComEntidadesSimples>").append(element("NroTombo", number)).append(element("MsgRetorno", message)).append("</SdtTrabalhoComEntidadesSimples>");
					}
			}
			case "GravaDadosDispositivoMovelDoLeitor" ->
				devices.put(user, new Device(Integer.parseInt(text(request, "TipoDispositivo").trim()), text(request, "TokenDispositivo")));
			default -> throw new IllegalArgumentException("Unknown operation " + operation);
		}
	}

	private Item item(int number)
	{
		return data.items.stream().filter(i -> i.number == number).findFirst().orElseThrow();
	}

	private static Element child(Element parent, String localName)
	{
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element e && localName.equals(e.getLocalName()))
				return e;
		return null;
	}

	private static Element firstChild(Element parent)
	{
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element e)
				return e;
		return null;
	}

	private static String text(Element parent, String localName)
	{
		Element e = child(parent, localName);
		return e == null ? "" : e.getTextContent();
	}

	private static String element(String name, String text)
	{
		return "<" + name + ">" + escape(text) + "</" + name + ">";
	}

	private static String escape(String text)
	{
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
