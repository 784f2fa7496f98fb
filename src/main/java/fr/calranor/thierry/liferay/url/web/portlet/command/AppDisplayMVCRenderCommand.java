/*
 * Render command for /app/view. It reads the numeric appId request parameter, logs it at info
 * level and renders /view.jsp. The id goes no further than the log.
 */
package fr.calranor.thierry.liferay.url.web.portlet.command;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.util.ParamUtil;

import fr.calranor.thierry.liferay.url.web.constants.RewritePortletKeys;

import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;

@Component(
	immediate = true,
	property = {
		"javax.portlet.name=" + RewritePortletKeys.REWRITE,
		"mvc.command.name=/app/view"
	},
	service = MVCRenderCommand.class
)
public class AppDisplayMVCRenderCommand implements MVCRenderCommand {

	@Override
	public String render(RenderRequest renderRequest, RenderResponse renderResponse)
		throws PortletException {
		// ParamUtil.getLong yields 0 when appId is absent or not a number, so appId=abc logs as
		// appId=0 instead of throwing.
		long appId = ParamUtil.getLong(renderRequest, "appId");
		
		if (LOG.isInfoEnabled()) {
			LOG.info("appId=" + appId);
    	}
    	
		// The JSP path is fixed, so appId does not affect which page is rendered.
		return 
			"/view.jsp";
	}
	
    private static final Log LOG =
	    LogFactoryUtil.getLog(AppDisplayMVCRenderCommand.class);
}
