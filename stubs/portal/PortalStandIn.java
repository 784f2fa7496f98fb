/*
 * Stands in for the Liferay portal, which cannot be had here: it does the portal's part, and no
 * more, so that RewritePortlet runs on Liferay's real MVCPortlet. Run: render|action [name=value...]
 */
package portal;

import com.liferay.portal.kernel.portlet.LiferayPortletRequest;
import com.liferay.portal.kernel.util.Portal;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.registry.BasicRegistryImpl;
import com.liferay.registry.Registry;
import com.liferay.registry.RegistryUtil;

import java.io.File;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.PropertyResourceBundle;

import javax.portlet.ActionResponse;
import javax.portlet.GenericPortlet;
import javax.portlet.PortletRequest;
import javax.portlet.PortletRequestDispatcher;
import javax.xml.parsers.DocumentBuilderFactory;

import org.springframework.core.io.DefaultResourceLoader;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.portlet.MockActionRequest;
import org.springframework.mock.web.portlet.MockActionResponse;
import org.springframework.mock.web.portlet.MockPortletConfig;
import org.springframework.mock.web.portlet.MockPortletContext;
import org.springframework.mock.web.portlet.MockPortletRequest;
import org.springframework.mock.web.portlet.MockRenderRequest;
import org.springframework.mock.web.portlet.MockRenderResponse;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class PortalStandIn {

	public static void main(String[] args) throws Exception {
		PortalStandIn portal = new PortalStandIn();

		String[] parameters = Arrays.copyOfRange(args, 1, args.length);

		if (args[0].equals("render")) {
			System.out.println(portal.render(parameters));
		}
		else {
			portal.action(parameters);
		}
	}

	public PortalStandIn() throws Exception {
		Registry registry = new BasicRegistryImpl();

		RegistryUtil.setRegistry(registry);

		new PortalUtil().setPortal(
			(Portal)Proxy.newProxyInstance(
				Portal.class.getClassLoader(), new Class<?>[] {Portal.class},
				(proxy, method, args) -> _invoke(method, args)));

		Map<String, Object> portletProperties = null;

		for (File file : new File("target/classes/OSGI-INF").listFiles()) {
			Element component = DocumentBuilderFactory.newInstance(
			).newDocumentBuilder(
			).parse(
				file
			).getDocumentElement();

			Map<String, Object> properties = new HashMap<>();

			NodeList nodes = component.getElementsByTagName("property");

			for (int i = 0; i < nodes.getLength(); i++) {
				Element property = (Element)nodes.item(i);

				properties.put(
					property.getAttribute("name"), property.getAttribute("value"));
			}

			Object service = Class.forName(
				_attribute(component, "implementation", "class")
			).newInstance();

			if (service instanceof GenericPortlet) {
				_portlet = (GenericPortlet)service;
				portletProperties = properties;
			}
			else {
				registry.registerService(
					_attribute(component, "provide", "interface"), service,
					properties);
			}
		}

		MockPortletConfig portletConfig = new MockPortletConfig(
			new MockPortletContext(
				"META-INF/resources", new DefaultResourceLoader()) {

				@Override
				public PortletRequestDispatcher getRequestDispatcher(String path) {
					// Returns null when the path has no real file, unlike Spring's
					// MockPortletContext, which hands out a dispatcher for any path.
					if (getRealPath(path) == null) {
						return null;
					}

					return super.getRequestDispatcher(path);
				}

			},
			(String)portletProperties.get("javax.portlet.name"));

		for (Map.Entry<String, Object> entry : portletProperties.entrySet()) {
			String name = entry.getKey();

			if (name.startsWith(_INIT_PARAM)) {
				portletConfig.addInitParameter(
					name.substring(_INIT_PARAM.length()), (String)entry.getValue());
			}
		}

		portletConfig.setResourceBundle(
			Locale.ENGLISH,
			new PropertyResourceBundle(
				new StringReader(
					"javax.portlet.title=" +
						portletProperties.get("javax.portlet.display-name"))));

		_portlet.init(portletConfig);
	}

	public void action(String... parameters) throws Exception {
		MockActionRequest actionRequest = new MockActionRequest();

		_setParameters(actionRequest, parameters);

		_portlet.processAction(actionRequest, new MockActionResponse());
	}

	public String render(String... parameters) throws Exception {
		MockRenderRequest renderRequest = new MockRenderRequest();

		_setParameters(renderRequest, parameters);

		MockRenderResponse renderResponse = new MockRenderResponse();

		_portlet.render(renderRequest, renderResponse);

		return renderResponse.getIncludedUrl();
	}

	private String _attribute(Element component, String tag, String name) {
		return ((Element)component.getElementsByTagName(tag).item(0)).getAttribute(
			name);
	}

	/**
	 * Only the six Portal methods below get an answer, and any other throws
	 * UnsupportedOperationException, whereas Liferay's portal implements all of them.
	 */
	private Object _invoke(Method method, Object[] args) {
		switch (method.getName()) {
			case "copyRequestParameters":
				((ActionResponse)args[1]).setRenderParameters(
					((PortletRequest)args[0]).getParameterMap());

				return null;
			case "getHttpServletRequest":
				MockHttpServletRequest request = new MockHttpServletRequest();

				request.setParameters(((PortletRequest)args[0]).getParameterMap());

				return request;
			case "getLiferayPortletRequest":
				// This request proxy answers getPlid with 0 and every other method with the
				// portlet name, whatever that method asks for.
				return Proxy.newProxyInstance(
					LiferayPortletRequest.class.getClassLoader(),
					new Class<?>[] {LiferayPortletRequest.class},
					(proxy, liferayMethod, liferayArgs) ->
						liferayMethod.getName().equals("getPlid") ? (Object)0L :
							_portlet.getPortletName());
			case "getOriginalServletRequest":
				return args[0];
			case "getPortletId":
				// Ignores the request and gives the portlet name as the portlet id.
				return _portlet.getPortletName();
			case "isValidResourceId":
				return !((String)args[0]).contains("WEB-INF");
		}

		throw new UnsupportedOperationException(method.getName());
	}

	private void _setParameters(
		MockPortletRequest portletRequest, String... parameters) {

		for (String parameter : parameters) {
			String[] pair = parameter.split("=", 2);

			portletRequest.addParameter(pair[0], pair[1]);
		}
	}

	private static final String _INIT_PARAM = "javax.portlet.init-param.";

	private GenericPortlet _portlet;

}
